/*
 * Shows a vertically paged, snapping list of playable board items in a RecyclerView player, and
 * connects view model LiveData to observer helper classes that receive this fragment. onCreate
 * injects dependencies, creates both view models and reads the arguments; a position other than -1
 * sets pagerMode and reloads the whole list, otherwise one board is fetched. onViewCreated then
 * wires listeners, observers and the list, and the lifecycle and visibility callbacks pause,
 * resume and release the player. Helper classes share state through the internal fields.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.LoginConfig
import app.base.ErrorStateHandler
import feed.fifteen.cache.QnaMemoryCache
import app.chat.sheet.ChatBottomSheet
import app.chat.sheet.CommentViewModel
import app.talvaren.feed.dialog.SytaVikDialog
import com.peldenix.talvaren.R
import com.peldenix.gdny.fifteen_qna.list.adapters.LandeMexListAdapter
import com.peldenix.gdny.login.signin.ui.newIntentForLoginIntroActivity
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.play.player.newIntentForStreamingPlayerActivity
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.Constants
import com.peldenix.gdny.util.aac_view_model_factory.CommonViewModelFactory
import com.peldenix.gdny.util.extensions.fade
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setVisible
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_fifteen_qna.*
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

/**
 * 15문답 리플리 (QNA) 탭 fragment layout
 */
class LandeMexFragment : Fragment(), ErrorStateHandler, HasSupportFragmentInjector {

    // 리스트 아답터,뷰모델
    internal var listAdapter: LandeMexListAdapter? = null
    /**
     * Created in onCreate, so it is still null in any code that runs before that.
     */
    internal var viewModel: LandeMexListViewModel? = null
    // 댓글 프레그먼트 뷰모델
    internal var commentViewModel: CommentViewModel? = null

    // 메인 탭 뷰페이저에 위치하는지 여부
    internal var pagerMode: Boolean = false
    // 메인 탭 뷰페이저에 위치해 있을시 화면에서 첫 미디어 position
    internal var position: Int = 0

    internal var pendingScroll: Boolean = false
    /**
     * Set true in onPause and cleared again in onResume.
     */
    internal var paused = false
    /**
     * Kept as the custom type so changeEditModeState can switch vertical scrolling off and on.
     */
    private var layoutManager: CustomLinearLayoutManager? = null
    /**
     * Kept so that showLiveFinishDialog can tell whether a dialog is already showing and not open
     * a second one.
     */
    private var dialog: AlertDialog? = null

    /**
     * The injected fields are filled by AndroidSupportInjection.inject at the start of onCreate,
     * so they cannot be read before that.
     */
    @Inject
    lateinit var viewModelFactory: CommonViewModelFactory
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    @Inject
    lateinit var localRepository: LocalRepository
    @Inject
    lateinit var landeMexRepository: QnaMemoryCache

    /**
     * These helpers are built when the fragment is constructed and hold a reference to it, which
     * lets them call its internal members.
     */
    internal val playerEventListener: PlayerEventListener = PlayerEventHandler(this)
    private val listItemListener: BoardItemClickListener = BoardItemClickListener(this)
    private val listActionListener: LiveMediaHolder = LiveMediaHolder(this)
    private val stateChangedListener = EditModeListener(this)

    internal var initialized = true


    /**
     * 뷰 초기화
     */

    private fun setupList() {
        // 시작시 볼륨 on
        applyVolumeState()
        // 메인 탭이 아닐 때 반복재생 on
        applyRepeatMode(!pagerMode)

        // The adapter gets the view model's userId as it is at this moment, and that value may be
        // null.
        listAdapter = LandeMexListAdapter(listItemListener, listActionListener, viewModel?.userId)
        layoutManager = CustomLinearLayoutManager()
        recycler_player.apply {
            // The list starts fully transparent, the same state reloadQnaBoards puts it in with
            // fade(0f).
            alpha = 0f
            layoutManager = this@LandeMexFragment.layoutManager
            adapter = listAdapter
            this.playerEventListener = this@LandeMexFragment.playerEventListener

            // The PagerSnapHelper stops the list on one item at a time. With the default
            // NOTIFY_ON_SCROLL mode, SnapScrollListener reports snap changes to
            // SnapPositionHandler.
            attachScrollHelper(this, PagerSnapHelper(), SnapPositionHandler(this, this@LandeMexFragment))
        }

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicates.
        viewModel?.qnaList?.observe(viewLifecycleOwner, LandeMexListObserver(this@LandeMexFragment))
        viewModel?.bookMarkItem?.observe(viewLifecycleOwner, BookmarkObserver(this@LandeMexFragment))
        viewModel?.qnaItem?.observe(viewLifecycleOwner, ContentObserver(this@LandeMexFragment))
        viewModel?.liveState?.observe(viewLifecycleOwner, PublishStateObserver(this@LandeMexFragment))

    }
    private fun setupListeners() {
        layout_swipe.apply {
            // Pull-to-refresh is only available in pager mode, and changeEditModeState turns it
            // off again while editing.
            isEnabled = pagerMode
            setOnRefreshListener(LandeMexRefreshListener(this@LandeMexFragment))
        }

        iv_close.apply {
            setOnClickListener(CloseButtonListener(this@LandeMexFragment))
        }
    }
    /**
     * setup viewModel Observe
     * */

    private fun observeLoadingState() = viewModel?.qnaLoadingState?.observe(viewLifecycleOwner,LoadingObserver(this))


    /**
     * The commentItem observer is registered through also, so it is added whether or not the first
     * observe call ran.
     */
    private fun observeComments() = commentViewModel?.comments?.observe(viewLifecycleOwner, CommentsObserver(this)).also { viewModel?.commentItem?.observe(viewLifecycleOwner, CommentsCountObserver(this)) }


    internal fun showLoading() = view_loading?.setVisible(true)
    /**
     * Order matters here: the loading view shows first, then the player list fades out and is
     * cleared, then the adapter is emptied, and only then are the boards fetched. When this is
     * called from onCreate there is no view or adapter yet, so the null-safe calls skip and only
     * the fetch takes effect.
     */
    internal fun reloadQnaBoards() {
        showLoading()
        recycler_player?.apply {
            fade(0f)
            clearData()
        }

        listAdapter?.clearData()
        viewModel?.fetchQnaBoards()
    }

    private fun pausePlayer() = recycler_player?.pausePlayer()

    private fun releasePlayer() = recycler_player?.releasePlayer()
    internal fun resumePlayer() = recycler_player?.resumePlayer()

    internal fun hideLoading() = view_loading?.setVisible(false)

    /**
     * Returns -1 when there is no layout manager. It also returns -1 when nothing is visible,
     * because that is the value of RecyclerView.NO_POSITION.
     */
    internal fun getFirstVisiblePosition() = layoutManager?.findFirstVisibleItemPosition() ?: -1

    private fun getPreviousProgressPosition() : Long? = recycler_player?.previousProgressPosition

    /**
     * recycler_player is used without a null check, so this and applyRepeatMode must only run once
     * the view exists.
     */
    private fun applyVolumeState(volumeState: Boolean = true) {
        recycler_player.changeVolumeState(volumeState)
    }
    private fun applyRepeatMode(repeatMode: Boolean) {
        recycler_player.changeRepeatMode(repeatMode)
    }
    internal fun getRepeatMode() = recycler_player?.playerRepeatMode

    /**
     * Does nothing when there is no activity or the userId is null. The activity starts the
     * screen, so the result first reaches the activity's onActivityResult.
     */
    internal fun openProfile(userId : Long?, boardId : Int) {
        activity?.let { fragmentActivity ->
            userId?.let {
                fragmentActivity.newIntentForProfileActivity(it,null,null,boardId)
                        .let { intent ->
                            fragmentActivity.startActivityForResult(intent, Constants.REQUEST_CODE_FOR_PROFILE)
                        }
            }
        }
    }
    internal fun openLive(medium : Medium, position: Int) {
        activity?.let { fragmentActivity ->
            fragmentActivity.newIntentForStreamingPlayerActivity(position,
                    medium.id).let {
                fragmentActivity.startActivityForResult(it, Constants.REQUEST_CODE_FOR_LIVE)
            }
        }
    }
    /**
     * The dialog only opens when both id and name are present, and showNow adds it at once with an
     * empty tag.
     */
    internal fun showShopDialog(id: Long?, name: String?) {
        if(id != null && name != null) {
            SytaVikDialog.newInstance(id, name).apply {
                setOnStateChangedListener(stateChangedListener)
            }.showNow(childFragmentManager,"")
        }
    }
    /**
     * The comment view model belongs to this fragment. Its board, list position and comment id are
     * set before the sheet is shown, and the comment id is -1 when no comment Board is given or
     * that Board has no id.
     */
    internal fun showCommentsDialog(boardId: Board, commentId: Board? = null, listPosition: Int) {
        if(boardId.id != null) {

            commentViewModel?.commentId = commentId?.id ?: -1
            commentViewModel?.listPosition = listPosition
            commentViewModel?.board = boardId

            ChatBottomSheet.newInstance().apply {
                setOnStateChangedListener(stateChangedListener)
            }.show(childFragmentManager, "CommentDialogFragment")
        }
    }

    /**
     * The dialog is only shown for the item currently first on screen, and never while one is
     * already open. For example, a finish reported for position 3 while position 2 is first
     * visible is ignored.
     */
    internal fun showLiveFinishDialog(position: Int) {
        if(dialog?.isShowing == true) return
        if(position != getFirstVisiblePosition()) return

        dialog = AlertDialog.Builder(this@LandeMexFragment.context)
                .setMessage(getString(R.string.toast_live_finish))
                .setOnDismissListener(LandeMexDismissListener(this))
                .setPositiveButton(getString(R.string.msg_ok), DismissDialogListener)
                .create().also { it.show() }
    }
    /**
     * The reported index depends on the flags. For position 5, vol gives 5, fromScroll gives 4,
     * and neither gives 6. A missing previous progress position is sent as 0. The country comes
     * from the first configured locale on API 24 and above, and from the older single locale below
     * that.
     */
    internal fun sendAnalytics(position: Int, vol: Boolean = false, fromScroll: Boolean = true) {

        val firstPosition = kotlin.run setIndex@ {
            if (vol) return@setIndex position
            if (fromScroll) return@setIndex position - 1 else position + 1
        }
        val country = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)  resources.configuration.locales[0].country else resources.configuration.locale.country

        viewModel?.sendAnalytics(firstPosition, getPreviousProgressPosition()?:0, country)

    }

    /**
     * In pager mode, editing turns repeat on and disables pull-to-refresh, and finishing an edit
     * reverses both. In every mode, editing blocks list scrolling; for example, isEditing true
     * leaves canScrollVertically returning false.
     */
    internal fun changeEditModeState(isEditing: Boolean) {
        if(pagerMode) {

            applyRepeatMode(isEditing)

            layout_swipe.apply {
                isEnabled = !isEditing
            }
        }

        layoutManager?.setScrollEnabled(!isEditing)
    }

    /**
     * The snap helper is attached before the scroll listener is added, so SnapScrollListener
     * starts out with a helper already bound to this list.
     */
    private fun attachScrollHelper(recyclerView: RecyclerView, snapHelper: PagerSnapHelper, listener: SnapPositionListener, mode: SnapScrollListener.NotifyMode = SnapScrollListener.NotifyMode.NOTIFY_ON_SCROLL){
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(SnapScrollListener(snapHelper, listener, mode))

    }
    /**
     * Guests are sent to the login intro screen and the callback is not run. Everyone else runs
     * the callback at once.
     */
    internal fun checkProvisionalMember(callback: () -> Unit){
        if(LoginConfig.IS_GUEST) activity?.let { it.startActivity(it.newIntentForLoginIntroActivity(true)) }
        else callback()
    }

    /**
     * The listener is registered against the host activity, so nothing is registered while the
     * fragment is detached.
     */
    internal fun setKeyboardVisibilityEvent(view: View) {
        activity?.let {
            KeyboardVisibilityEvent.setEventListener(it, KeyboardVisibilityListener(this, view))
        }
    }



    /**
     * extends lifecycle
     * */

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // REQUEST_CODE_FOR_LIVE is the one used by openLive; only an OK result with data updates
            // the live media, and a missing position arrives as -1.
            Constants.REQUEST_CODE_FOR_LIVE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val position: Int = data.getIntExtra("position", -1)
                    viewModel?.updateLiveMedia(position)
                }
            }
            // REQUEST_CODE_FOR_PROFILE is the one used by openProfile. The bookmark state is applied for
            // any result code, as long as data came back.
            Constants.REQUEST_CODE_FOR_PROFILE -> {
                if(data != null) {
                    val isBookmark = data.getBooleanExtra("EXTRA_IS_BOOK_MARK", false)
                    val position = data.getIntExtra("EXTRA_POSITION", -1)

                    viewModel?.updateBookmark(isBookmark, position)
                }
            }

        }
    }
    /**
     * Injection happens before super.onCreate so that viewModelFactory is set before the view
     * models are requested. Without arguments, pagerMode stays false and nothing is fetched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(LandeMexListViewModel::class.java)

        commentViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(CommentViewModel::class.java)

        arguments?.let {
            // A missing id is stored as -1.
            viewModel?.categoryId = it.getLong("EXTRA_CATEGORY_ID", -1)
            viewModel?.boardId = it.getLong("EXTRA_BOARD_ID", -1)
            viewModel?.mediaId = it.getLong("EXTRA_MEDIA_ID", -1)
            position = it.getInt("EXTRA_POSITION", -1)
            /*   메인 탭에 있는경우 포지션값 받아옴 (default = -1)
                 -1 != 메인 탭    */
            pagerMode = position  != -1

            if (pagerMode) reloadQnaBoards()
            else viewModel?.fetchBoard()

        }

    }
    /**
     * Inflates the layout into the container, and returns no view at all when the container is
     * null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = container?.inflate(R.layout.fragment_fifteen_qna)

    override fun onDestroy() {
        super.onDestroy()
        landeMexRepository.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player belongs to the view, so it is released when the view goes away, even if the
        // fragment itself survives.
        releasePlayer()
    }



    override fun onPause() {
        super.onPause()
        pausePlayer()
        paused = true
    }
    override fun onResume() {
        super.onResume()
        // Playback resumes only if the fragment is marked visible to the user. This stops hidden
        // pager pages from playing.
        if(userVisibleHint) {
            resumePlayer()
        }

        if(paused) {
            paused = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listeners and the loading observer are set up before setupList builds the adapter
        // and registers the list observers. Comment observation comes last.
        setupListeners()


        observeLoadingState()

        setupList()

        observeComments()
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The player runs only when the fragment is both resumed and visible. Any other
        // combination pauses it, and that null-safe call is harmless before the view exists.
        if(isResumed && isVisibleToUser) resumePlayer()
        else pausePlayer()
    }



    companion object {
        /**
         * This gives a fragment with no arguments, so onCreate leaves it outside pager mode and
         * starts no fetch.
         */
        fun newInstance() = LandeMexFragment()
    }





    /**
     * Vertical scrolling is allowed only when both the local flag and the base manager permit it.
     * For example, after setScrollEnabled(false), canScrollVertically returns false whatever the
     * content is.
     */
    inner class CustomLinearLayoutManager : LinearLayoutManager(this@LandeMexFragment.context) {
        private var scrollEnabled = true

        override fun canScrollVertically(): Boolean {
            return scrollEnabled && super.canScrollVertically()
        }

        fun setScrollEnabled(flag: Boolean) {
            scrollEnabled = flag
        }
    }



}
