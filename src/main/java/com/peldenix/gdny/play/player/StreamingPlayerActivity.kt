/*
 * Plays one live-streamed medium passed in the launching intent and runs the live chat shown next
 * to it. onCreate reads the medium and hands it to StreamingPlayerPresenter, which reports back
 * through the PlayerView callbacks. onLiveStatus then either prepares the player or inflates the
 * live-ended screen. playStateChanged hides the loading view and binds owner info once ready, or
 * closes the screen when playback ends. In parallel, an access token fetched through ChatViewModel
 * logs BasicClient in, onLoginFinished joins the channel, setupChannel attaches this activity as
 * its listener, and a full sync loads the last 50 messages into LiveChatMessagesAdapter.
 */
package com.peldenix.gdny.play.player

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.Util
import com.peldenix.talvaren.R
import app.base.BaseActivity
import com.peldenix.gdny.chat.message.data.MessageItem
import com.peldenix.gdny.chat.message.ui.ChatEventView
import app.chat.room.ChatViewModel
import app.chat.room.MessageItemMapper
import com.peldenix.gdny.play.player.adapter.LiveChatMessagesAdapter
import com.peldenix.gdny.play.player.presenter.StreamingPlayerPresenter
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.repository.local.LocalRepository
import app.chat.client.basic.BasicClient
import com.peldenix.gdny.util.Constants
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.setImage
import com.peldenix.gdny.util.extensions.showToast
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.extensions.toTagBySplitComma
import com.peldenix.gdny.util.glide.GlideApp
import com.peldenix.gdny.util.glide.GlideRequests
import com.peldenix.gdny.util.glide.GlideUtils
import com.twilio.chat.Channel
import com.twilio.chat.Message

import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_streaming_player_new.*
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import timber.log.Timber

import javax.inject.Inject

class StreamingPlayerActivity : BaseActivity(), PlayerView, ChatEventView {

    override var mContext: Context? = this
    /**
     * Currently joined chat channel; set only in setupChannel and stripped of listeners in
     * onDestroy, it stays null until a channel is joined, and onMessageAdded force-unwraps it.
     */
    override var channel: Channel? = null

    internal var medium: Medium? = null
    /**
     * Starts from the intent's "mediaId" extra (0 when absent), is overwritten by medium.id when a
     * medium was passed, and is returned to the caller in finishWithResult.
     */
    internal var mediaId : Long?= null
    /**
     * Position of this medium in the launching screen, read from "itemPosition" and echoed back as
     * the "position" result extra.
     */
    private var itemPosition = 0
    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var basicClient: BasicClient
    @Inject lateinit var repository: Repository
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var viewModelMapper : MessageItemMapper

    internal lateinit var presenter: StreamingPlayerPresenter
    private var glideRequests: GlideRequests?= null

    /**
     * Created on first access, so it must not be touched before AndroidInjection.inject has set
     * viewModelFactory.
     */
    internal val viewModel: ChatViewModel? by lazy {
        ViewModelProvider(this, viewModelFactory).get(ChatViewModel::class.java)
    }
    
    // 채팅 응답 방에서 보여지는 채팅의 모델 정보
    var chatMessagesAdapter: LiveChatMessagesAdapter? = null

    /**
     * Channel sid taken from medium.live_channel; when null, no token is fetched and
     * joinChatChannel does nothing.
     */
    var mChannelSid : String? = null

    /**
     * Index into the six like-animation files; nextLikeAnimationFile resets it to 0 once it passes
     * 5.
     */
    internal var imageIndex = 0

    /**
     * 좋아요시 애니메이션을 위한 json file 얻기
     */
    private fun nextLikeAnimationFile() : String {
        // Wraps before the lookup so the index stays inside the six-entry list; an index of 6
        // becomes 0 and yields the first file.
        if (imageIndex > 5) imageIndex = 0
        val images = mutableListOf<String>("1h_red.json","2h_mag.json","3h_blu.json","4h_gre.json","5h_yel.json","6h_ora.json")
        return images[imageIndex]
    }

    private fun playFadeAnimations(fadeOutView: View, fadeInView: View) {
        playFadeOutAnimation(fadeOutView)
        playFadeInAnimation(fadeInView)
    }

    /**
     * 3초 후 페이드 인 하고, 끝나면 다시 페이드 아웃
     */
    internal fun playFadeInAnimation(view: View) {
        // The view starts transparent and appears over 300 ms after a 3 s delay. The end action
        // fades it back to transparent after another 3 s, leaving visibility unchanged, unlike the
        // fade-out below.
        view.apply { alpha = 0f }
                .animate()
                .alpha(1f)
                .setDuration(300L)
                .setStartDelay(3000L)
                .withEndAction { view.animate().alpha(0f).setDuration(300).setStartDelay(3000) }
                .start()
    }

    /**
     * 3초 후 페이드 아웃 하고, 끝나면 숨긴다
     */
    internal fun playFadeOutAnimation(view: View) {
        // Starts fully opaque and fades to 0 after 3 s; the end action sets GONE, so the faded
        // view also stops taking layout space.
        view.apply { alpha = 1f }
                .animate()
                .alpha(0f)
                .setDuration(300L)
                .setStartDelay(3000L)
                .withEndAction { view.visibility = View.GONE }
    }

    /**
     * 종료버튼 클릭시..
     */
    internal fun finishWithResult() {

        // Result extras read by the caller: "position" from the intent, "count" from likes_count
        // (0 when medium or the count is null) and "mediaId".
        val intent = Intent()
        intent.putExtra("position", itemPosition)
        intent.putExtra("count", medium?.likes_count?:0L)
        intent.putExtra("mediaId",mediaId)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * 좋아요 애니메이션
     */
    internal fun playLikeAnimation(layout_like_animation: FrameLayout)  {

        // A fresh Lottie view per call lets overlapping likes play at once; each view removes
        // itself from the container on end or cancel, so repeated taps do not leave finished views
        // behind.
        val likeAnimation: LottieAnimationView = LottieAnimationView(layout_like_animation.getContext())
        likeAnimation.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        likeAnimation.setProgress(0f)
        likeAnimation.setAnimation(nextLikeAnimationFile())
        likeAnimation.playAnimation()
        likeAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p: Animator?) {}

            override fun onAnimationEnd(p: Animator?) {
                layout_like_animation.removeView(likeAnimation)
            }

            override fun onAnimationCancel(p: Animator?) {
                layout_like_animation.removeView(likeAnimation)
            }

            override fun onAnimationStart(p: Animator?) {
            }
        })
        layout_like_animation.addView(likeAnimation)
    }

    /**
     * view 초기화
     */
    internal fun setupViews() {
        // Order: top views, player controls with like count, view count, then comment input; the
        // last three read medium, which is why onCreate calls this only when a medium was passed.
        setupTopViews()
        setupPlayerControls()
        updateViewCount()
        setupCommentInput()
    }

    /**
     * 상단 뷰 설정
     */
    private fun setupTopViews () {
        layout_live_badge?.isVisible = true
        iv_close?.setOnClickListener { finishWithResult() }

        root_layout.viewTreeObserver.addOnGlobalLayoutListener { }

        // The live mode icon fades out and is set GONE after about 3 s, while the view-count
        // layout fades in at the same moment and fades out again 3 s later.
        playFadeAnimations(iv_live_mod, layout_view_count)
    }

    /**
     * 미디어 player UI setting - 좋아요 클릭 이벤트 리스너, 좋아요 갯수 표시
     */
    private fun setupPlayerControls() {
        exo_controller?.isVisible = false
        updateLikeCount()
        iv_like?.setOnClickListener { }
    }

    /**
     * comment setting
     */
    private fun setupCommentInput() {

        layout_edit_comment.visibility = View.VISIBLE

        // This manager is replaced whenever setupChatList runs, which happens on keyboard open and
        // on full channel sync.
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mLayoutManager.stackFromEnd = false
        recycler_comment?.layoutManager = mLayoutManager

        // Typing and send handling are delegated to CommentTextWatcher and
        // SendCommentClickListener, which both receive this activity.
        et_comment?.addTextChangedListener(CommentTextWatcher(this))
        et_comment?.hint = getString(R.string.streaming_player_chat_hint)
        iv_enter?.setOnClickListener(SendCommentClickListener(this))
        // Shows the medium subject, or empty text when there is none.
        tv_question?.text = medium?.subject ?: ""
    }

    /**
     * Hides the regular contents and fills the live-ended layout with the owner's name, position
     * tags, avatar and follow toggle; reached for any live status other than published.
     */
    private fun showLiveEndView() {
        layout_contents?.isVisible = false

        // Inflating a ViewStub removes it from the hierarchy, so a later call finds no stub and
        // skips building the end screen again.
        val endViewStub = findViewById<ViewStub>(R.id.stub_live_end)
        endViewStub?.let {
            val endView = it.inflate()
            if (endView == null) return

            medium?.let {medium ->

                medium.owner?.let { owner ->

                    endView.findViewById<TextView>(R.id.tv_user_name)?.let { it.setText(owner.nickname) }
                    // Position is shown as tags split on commas; a null position sets null text.
                    endView.findViewById<TextView>(R.id.tv_user_position)?.let { it.setText(owner.position?.let{ position -> position.toTagBySplitComma() } ) }
                    endView.findViewById<AppCompatImageView>(R.id.iv_avatar)?.let { avatar ->
                        avatar.setClipToOutline(true);
                        avatar.setImage(owner.avatar, R.drawable.ic_userprofile_default)
                    }

                    val follow: AppCompatToggleButton? = endView.findViewById<AppCompatToggleButton>(R.id.toggle_follow)
                    // The toggle starts checked when the owner is already bookmarked; missing
                    // current_user_actions count as unchecked.
                    follow?.isChecked = medium.current_user_actions?.owner_bookmarked ?: false
                    follow?.setOnClickListener(FollowClickListener(owner,endView,this))
                }

            }
        }
    }

    private fun showLoadingIndicator() {
        view_loading?.isVisible = true
    }

    private fun hideLoadingIndicator() {
        view_loading?.isVisible = false
    }

    /**
     * Binds owner avatar, nickname, position and follow icon once the player is ready; nothing
     * happens without a medium.
     */
    private fun bindMediaInfo() {

        medium?.let {
            layout_user_info?.setOnClickListener(OwnerProfileClickListener(it, this))
            iv_avatar?.let { avatar ->
                GlideUtils.loadCircleImage(avatar, R.drawable.ic_userprofile_default, it.owner?.avatar)
            }
            tv_user_name?.text = it.owner?.nickname
            // Without a position the tag view is hidden rather than left blank.
            if(it.owner?.position != null){
                tv_position?.text = it.owner?.position!!.toTagBySplitComma()
            }else{
                tv_position?.isVisible = false
            }

            // A missing current_user_actions counts as not bookmarked; the follow icon shows only when the
            // owner is not yet bookmarked.
            iv_follow?.visibility = if(it.current_user_actions?.owner_bookmarked == true){
                View.GONE
            }else{
                View.VISIBLE
            }
        }
    }

    /**
     * 좋아요 갯수 업데이트.
     */
    internal fun updateLikeCount(){
        // toLikeCount is called on a nullable count, so a missing medium or count reaches it as
        // null.
        tv_like_count?.text = medium?.likes_count.toLikeCount()
    }

    /**
     * 시청 갯수 업데이트
     */
    private fun updateViewCount(){
        tv_view_count?.text = medium?.view_count.toLikeCount()
    }

    /**
     * 미디어가 live 인지 아닌지 체크 한다. 해당갑을 가지고 실제 라이브일 경우만 player 를 면출 한다.
     */
    override fun checkLiveStatus() {
        presenter.getLiveStatus(medium)
    }

    /**
     * 미디어 상태에 따른 플레이 화면 설정 -  published 는 영상 재생, 나머지 상태의 경우 라이브 종료 화면을 보여 준다.
     */
    override fun onLiveStatus(state: String?) {
        // Only the exact "published" string prepares the player; null or any other state is
        // treated as ended.
        if(LiveStatus.PUBLISHED.state == state){ //playable
            presenter.preparePlayer()
        } else { //live ended
            showLiveEndView()
        }
    }

    /**
     * 플레이어 플레이 상태에 따른 UI 설정.
     * @param playbackState Media mediastatus
     */
    override fun playStateChanged(playbackState: Int) {
        // Ready hides loading and binds media info, ended closes with a result; any other state
        // changes nothing here.
        when (playbackState) {
            Player.STATE_READY -> {
                //준비가 되면 로딩을 숨기고 미디어 정보를 보여 준다.
                hideLoadingIndicator()
                bindMediaInfo()
            }
            Player.STATE_ENDED -> { //영상이 종료가 될경우 콜백이된다. 영상종료 콜백 및 화면 닫기
                finishWithResult()
            }
        }
    }

    /**
     * 정해진 이벤트 리스너
     */
    private fun initEventListener() {
        registerEventListener()
    }

    private fun registerEventListener() {
        // Only the keyboard opening rebuilds the chat list; closing it does nothing.
        KeyboardVisibilityEvent.setEventListener(this, object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                if(isOpen){
                    setupChatList()
                }
            }
        })
    }

    /**
     * 채팅 응답 방에서 보여지는 채팅 리스트 (댓글 list)..
     */
    private fun setupChatList() {

        // Without the recycler view nothing is set up.
        val recyclerView = recycler_comment ?: return
        recyclerView.visibility = View.VISIBLE

        // A new layout manager is installed on every call, replacing the one from
        // setupCommentInput and any earlier call.
        val llm = LinearLayoutManager(this)
        recyclerView.layoutManager = llm

        // The adapter is created once and kept, so messages already added survive later rebuilds
        // triggered by keyboard or sync events.
        if (chatMessagesAdapter == null) {

            // The keyboard listener is registered only here, so keyboard-driven rebuilds begin
            // after the first list build.
            initEventListener()

            chatMessagesAdapter =
                    LiveChatMessagesAdapter(
                            localRepository ,
                           basicClient,
                            glideRequests)

            recyclerView.adapter = chatMessagesAdapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection precedes super.onCreate and every use of the injected repositories, client and
        // view model factory.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        //screen off 요 설정해야 라이브 시 스크린 오프가 작동하지 않는다.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.activity_streaming_player_new)

        // When the "media" extra is missing, no views are set up and mediaId keeps the value from
        // the intent's "mediaId" extra.
        medium = intent.getParcelableExtra("media")
        mediaId = intent.getLongExtra("mediaId",0)
        itemPosition = intent.getIntExtra("itemPosition", 0)

        presenter = StreamingPlayerPresenter(this, this, repository, this)

        medium?.let {
            mediaId = it.id
            setupViews()
        }

        glideRequests = GlideApp.with(this)
        // The presenter answers through onStartWatchingMedia with the fetched Medium.
        presenter.startWatchingMedia(mediaId)
        iv_close?.isVisible = true

        // 액세스 토큰을 받으면 채팅 클라이언트를 초기화한다
        viewModel?.accessToken?.observe(this, Observer { result ->
            result ?: return@Observer
            // An empty token leaves chat uninitialised; a token logs the chat client in, and
            // onLoginFinished then joins and opens the channel.
            if ( result.isNotEmpty() ) {
                basicClient.setAccessToken(result)
            }
        })

        // Chat event handling is wired to basicClient before any token request is made below.
        initializeChatEventView(this,basicClient)

        // Chat starts only when the medium carries a live channel sid.
        medium?.live_channel?.sid?.let { sid ->
            Timber.d("loadChatMessage "+sid)
            mChannelSid = sid
            getAccessToken()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 프로필 화면에서 팔로우 여부가 바뀌면 팔로우 아이콘을 갱신한다
        if (requestCode == Constants.REQUEST_CODE_FOR_PROFILE && resultCode == RESULT_OK && data != null) {
            val isBookmarked = data.getBooleanExtra("EXTRA_IS_BOOK_MARK", false)
            iv_follow?.isVisible = !isBookmarked
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 가로 모드에서는 플레이어를 화면 아래까지 늘리고 나머지 UI 를 숨긴다
        if (newConfig.orientation != Configuration.ORIENTATION_PORTRAIT) {
            // Any orientation other than portrait pins the player's bottom to the root's bottom
            // and hides the contents and live controls; portrait clears that constraint and shows
            // them again.
            val constraintSet = ConstraintSet()
            constraintSet.clone(root_layout)
            constraintSet.connect(simpleExoPlayerView.id, ConstraintSet.BOTTOM, root_layout.id, ConstraintSet.BOTTOM)
            constraintSet.applyTo(root_layout)
            layout_contents.visibility = View.GONE
            layout_live_control.visibility = View.GONE
        } else {
            val constraintSet = ConstraintSet()
            constraintSet.clone(root_layout)
            constraintSet.clear(simpleExoPlayerView.id, ConstraintSet.BOTTOM)
            constraintSet.applyTo(root_layout)
            layout_contents.visibility = View.VISIBLE
            layout_live_control.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        finishWithResult()

    }
    override fun initializePlayer() {
        simpleExoPlayerView.requestFocus()
        simpleExoPlayerView.player = presenter.player
    }

    override fun onResume() {
        super.onResume()

        // On API 23 and lower the player is built in onResume and released in onPause; newer
        // versions use onStart and onStop instead, and onResume rebuilds only when
        // presenter.player is null.
        if (Util.SDK_INT <= 23 || presenter.player == null) {
            showLoadingIndicator()
            medium?.let {
                // media_url is force-unwrapped, so a medium without a URL throws here.
                presenter.initializePlayer(it.media_url!!)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            presenter.releasePlayer()
        }
    }

    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT > 23) {
            showLoadingIndicator()
            medium?.let {
                presenter.initializePlayer(it.media_url!!)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            presenter.releasePlayer()
        }
        glideRequests = null
    }

    override fun onDestroy() {
        // Presenter cleanup runs first, then the channel drops its listeners so no chat event
        // reaches this finished activity.
        presenter.onCleard()
        channel?.removeAllListeners()
        super.onDestroy()
    }

    override fun onStartWatchingMedia(media: Medium) {
        // The let yields null only when no medium came with the intent; with a medium only the
        // like and view counts are refreshed, and ifNull receives that result together with an
        // InitializePlayerAction for the fetched media.
        medium?.let { refreshCounts() }.ifNull(InitializePlayerAction(this, media))
    }

    /**
     * 미디어의 좋아요 갯수, 조회수를 업데이트 한다.
     */
    private fun refreshCounts() {
        updateLikeCount()
        updateViewCount()
    }

    override fun onAccuse() {
        // After a report the screen closes with finish rather than finishWithResult, so no result
        // extras are set.
        showToast(R.string.streaming_report_complete, 0)
        finish()
    }

    override fun onSaveUser() {
        showToast(R.string.streaming_user_bookmark)
    }

    override fun onLoginFinished() {
        Timber.d("onLoginFinished")
        joinChatChannel()
    }

    override fun onMessageAdded(message: Message?) {

        Timber.d("onMessageAdded " + message?.messageBody)

        // channel is force-unwrapped before the message null check, so setupChannel must already
        // have set it.
        val members = channel!!.members

        message?.let {
            var item : MessageItem = MessageItem(it, members, null)
            chatMessagesAdapter?.addData(item)

            // Scrolls to the newest item; with three items that is position 2, and with no adapter
            // it is position 0.
            recycler_comment?.scrollToPosition(chatMessagesAdapter?.let { adapter -> adapter.itemCount - 1 } ?: 0);
        }


    }

    /**
     * 채팅 클라이언트 초기화
     */
    internal fun initializeChatClient() {

        Timber.d("initializeChatEventView chatClient "+basicClient?.chatClient+" : "+mChannelSid)
        var createUi = basicClient?.chatClient?.myIdentity?:""
        // Looks up the stored sid; ChannelJoinListener receives the result.
        basicClient?.chatClient?.channels?.getChannel(mChannelSid, ChannelJoinListener(this))

        Timber.d("createUI "+createUi+" : "+basicClient+" : "+basicClient?.chatClient+" : "+basicClient?.chatClient?.channels)
    }

    fun getAccessToken() {
        viewModel?.fetchAccessToken()
    }

    private fun joinChatChannel() {
        // Without a sid no join is attempted; CheckSuccessListener handles the outcome.
        mChannelSid?.let { sid ->
            viewModel?.joinChannel(sid, CheckSuccessListener(this))
        }
    }

    /**
     * 채널 셋팅
     */
    override fun setupChannel(channel : Channel?) {

        Timber.d("setupChannel : "+channel?.friendlyName)
        channel?.let {
            // The old channel's listeners are removed before the swap so its events stop reaching
            // this activity; a null channel leaves the current one in place.
            this.channel?.removeAllListeners()
            this.channel = channel
            it.addListener(this)
        }
    }

    /**
     * 채팅관련 싱크가 변경시
     */
    override fun onSynchronizationChanged(channel: Channel?) {
        Timber.d("onSynchronizationChanged "+channel+" : "+channel?.synchronizationStatus)

        // Only a full sync loads history; partial sync states are ignored.
        if(channel?.synchronizationStatus == Channel.SynchronizationStatus.ALL) {
            setupChatList()

            val thisChannel = this.channel ?: return
            val messages = thisChannel.messages
            messages ?: return
            // Loading state is raised before the request; MessagesLoadListener receives up to the
            // 50 most recent messages.
            viewModel?.setChatLoaingState(true)
            messages.getLastMessages(50, MessagesLoadListener(this))
        }
    }

    override fun hideLoading() {
    }

    override fun showLoading() {
    }

    override fun showPlayErrorDialog(msg: String) {

        // we got an error, tell the user
        AlertDialog.Builder(this).apply {
            setMessage(msg)
            // Dismissal is handled by DialogDismissListener, which receives this activity.
            setPositiveButton("OK", DialogDismissListener(this@StreamingPlayerActivity))
            create().show()
        }
    }


    /**
     * Holds one known status; onLiveStatus compares its state string against the presenter's
     * value.
     */
    enum class LiveStatus(val state : String) {
        PUBLISHED("published")
    }



}
