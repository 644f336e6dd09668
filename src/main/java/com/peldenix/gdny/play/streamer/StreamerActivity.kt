/*
 * Runs the broadcaster's live screen: it checks camera, audio and storage permissions, starts the
 * camera preview and shows the setting dialog, then sends the broadcast request and starts
 * streaming. StreamerPresenter owns the RTMP camera and calls back into this activity, through
 * StreamerView, when streaming starts or stops. A start then fires a publish request after a delay
 * and a repeating heartbeat. Chat runs beside it: an access token from ChatViewModel leads to
 * login, joining the channel by mChannelSid, loading the last 50 messages once the channel is
 * fully synchronized, and adding each new message to the list. Rx subscriptions go into
 * compositeDisposable.
 */
package com.peldenix.gdny.play.streamer

import android.Manifest
import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.lottie.LottieAnimationView
import com.peldenix.talvaren.R
import com.peldenix.gdny.chat.message.data.MessageItem
import com.peldenix.gdny.chat.message.ui.ChatEventView
import app.chat.room.ChatViewModel
import app.chat.room.MessageItemMapper
import com.peldenix.gdny.play.player.adapter.LiveChatMessagesAdapter
import com.peldenix.gdny.play.streamer.fragment.LiveSettingDialogFragment
import com.peldenix.gdny.play.streamer.model.StreamerModel
import com.peldenix.gdny.play.streamer.presenter.StreamerPresenter
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.MediaRequest
import com.peldenix.gdny.repository.local.LocalRepository
import app.chat.client.basic.BasicClient
import app.base.BaseActivity
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.glide.GlideApp
import com.peldenix.gdny.util.glide.GlideRequests
import com.twilio.chat.Channel
import com.twilio.chat.Message

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import kotlin.jvm.internal.Ref

import kotlinx.android.synthetic.main.activity_streamer.*
import timber.log.Timber

/**
 * Ties the camera view, live controls, chat events and Dagger fragment injection together;
 * handlers are separate classes that get this activity as their argument.
 */
class StreamerActivity : BaseActivity(), HasSupportFragmentInjector, StreamerView, ChatEventView {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var basicClient: BasicClient

    private var pendingCode: Int = 0

    /**
     * Created in onCreate before any camera call; every rtmpCamera use goes through it with a null
     * check.
     */
    internal lateinit var presenter: StreamerPresenter
    internal lateinit var model: StreamerModel
    /**
     * Holds the broadcast request; onConfigurationChanged writes its screen_direction, and
     * startBroadcast requires it to be non-null.
     */
    internal var mediaRequest: MediaRequest? = null

    @Inject
    lateinit var localRepository: LocalRepository
    internal lateinit var streamerSettingDialog: LiveSettingDialogFragment
    /**
     * When null, changeStreamingStart starts no heartbeat.
     */
    internal var mediaId:Long? = null

    internal var listener: OrientationEventListener? = null

    /**
     * Channel sid used by joinChatChannel and logChatClientState; joining is skipped while it is
     * null.
     */
    var mChannelSid: String? = null

    /**
     * The live channel of the broadcast, published once streaming has started.
     */
    internal var liveChannelId: Long = 0

    /**
     * The like count last shown, so only new likes are animated.
     */
    internal var previousLikes: Int = 0
    /**
     * The one chat channel this activity listens to; setupChannel swaps it and onMessageAdded
     * needs it non-null.
     */
    override var channel: Channel? = null

    @Inject
    lateinit var repository: Repository

    private var glideRequests: GlideRequests? = null
    var chatMessagesAdapter: LiveChatMessagesAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModelMapper: MessageItemMapper

    /**
     * Built on first access, which comes from setupLiveControls in onCreate, after injection has
     * set viewModelFactory.
     */
    internal val viewModel: ChatViewModel? by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ChatViewModel::class.java)
    }

    /**
     * Indexed by an Orientation index to get preview degrees, e.g. PORTRAIT index 1 gives 90.
     */
    internal val rotationDegrees = arrayOf(0, 90, 180, 270)

    /**
     * Starts as PORTRAIT (1); read by onConfigurationChanged and applyRequestedOrientation.
     */
    internal var orientation: Int = Orientation.PORTRAIT.index

    override var mContext: Context? = this


    enum class Orientation(val index: Int) {
        LANDSCAPE(0), PORTRAIT(1), LANDSCAPE_REVERSE(2), PORTRAIT_REVERSE(3)
    }

    companion object {
        /**
         * Seconds; used both as the wait before publishing and as the heartbeat period.
         */
        const val START_STREAMING_DELAY = 10L
        /**
         * Seconds between live-state polls in fetchLiveState.
         */
        const val TWILIO_RETRY_INTERVAL = 5L
        /**
         * Request code matched in onRequestPermissionsResult.
         */
        const val STREAM_PERMISSIONS = 555
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger injection has to come before super.onCreate so the injected fields exist when the
        // base activity and restored fragments start.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Keeps the screen awake for the whole broadcast.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.activity_streamer)

        presenter = StreamerPresenter(this)
        surfaceView.setKeepAspectRatio(false)
        surfaceView.enableAA(false)

        setupCreatorMenu()
        setupChronometer()

        glideRequests = GlideApp.with(this)

        setupLiveControls()

        setupCloseButtons()

        // Camera setup runs here only if all three permissions are already granted; otherwise
        // onRequestPermissionsResult does it.
        if (requestStreamPermissions(STREAM_PERMISSIONS)) {
            setupCameraAndSettings()
        }
    }

    override fun onDestroy() {
        // Detaches this activity from the channel so no chat callbacks reach a destroyed screen.
        channel?.removeAllListeners()
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any non-portrait configuration counts as horizontal; both branches reapply the preview
        // angle from the stored orientation index, not from newConfig.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mediaRequest?.let {
                it.media?.let { m ->
                    m.screen_direction = "vertical"
                }
            }

            presenter.rtmpCamera?.setPreviewOrientation(rotationDegrees[orientation])
        } else {

            mediaRequest?.let {
                it.media?.let { m ->
                    m.screen_direction = "horizontal"
                }
            }

            presenter.rtmpCamera?.setPreviewOrientation(rotationDegrees[orientation])
        }
    }

    override fun onBackPressed() {
        // While streaming, Back only shows the close guide, so leaving has to go through the close
        // flow.
        if (presenter.rtmpCamera?.isStreaming == true)
            showCloseGuide()
        else
            super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
    }

    private fun setupChatList() {


        // Shows the list and sets a new layout manager on every call, but builds the adapter only
        // once, so a later ALL synchronization reuses it.
        recycler_live_chat?.apply {
            visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(this@StreamerActivity)
            if(chatMessagesAdapter == null) {
                chatMessagesAdapter = LiveChatMessagesAdapter(localRepository, basicClient, glideRequests)

                adapter = chatMessagesAdapter
            }

        }
    }

    override fun addDisposable(disposable: Disposable?) {
        // A null disposable throws NullPointerException here.
        compositeDisposable.add(disposable!!)
    }

    private fun setupLiveControls() {
        btn_live?.isVisible = false
        // The token observer is tied to this activity's lifecycle, so it stops with the screen.
        viewModel?.accessToken?.observe(this@StreamerActivity, AccessTokenObserver(this))

        initializeChatEventView(this, basicClient)
    }

    private fun setupChronometer() {
        chronometer_elapse.onChronometerTickListener = ChronometerTickListener(this)
    }

    private fun setupCloseButtons() {
        tv_live_close?.setOnClickListener(StopStreamClickListener(this))
        tv_close_cancel?.setOnClickListener(CloseGuideClickListener(this))
    }

    private fun setupCreatorMenu() {

        layout_creator_menu?.isVisible = true
        iv_close?.isVisible = true
        iv_close?.setOnClickListener(ActionClickListener(this))

        iv_switch?.setOnClickListener(SwitchCameraClickListener(this))
        tb_mic_mute?.setOnCheckedChangeListener(AudioMuteListener(this))


    }

    // Maps the current orientation index to the activity's requested screen orientation.
    fun applyRequestedOrientation() {
        // LANDSCAPE (0) and any other value fall to the else branch and give plain landscape.
        requestedOrientation = when (orientation) {
            Orientation.PORTRAIT.index -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            Orientation.LANDSCAPE_REVERSE.index -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            Orientation.PORTRAIT_REVERSE.index -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            else -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    fun showCloseGuide() {
        layout_live_close_guide?.isVisible = true
    }

    private fun setupCameraAndSettings() {
        // The camera is set on the surface before the dialog, so the preview exists while settings
        // are chosen.
        presenter.initCamera(surfaceView)

        // A dialog the system restored with the screen is the one shown and given the listener.
        streamerSettingDialog = supportFragmentManager.findFragmentByTag(LiveSettingDialogFragment::class.java.simpleName) as? LiveSettingDialogFragment ?: LiveSettingDialogFragment(localRepository)
        streamerSettingDialog.setOnCompleteListener(SetupBroadcastAction(this))
        // The isAdded check stops a restored dialog from being shown a second time.
        if (!streamerSettingDialog.isAdded) streamerSettingDialog.showNow(supportFragmentManager, LiveSettingDialogFragment::class.java.simpleName)
    }

    @SuppressLint("CheckResult")
    fun startBroadcast() {
        // Needs mediaRequest set before the call, or the !! throws; loading is shown on subscribe
        // and the result goes to BroadcastLiveConsumer or BroadcastErrorConsumer.
        repository.broadcastLive(mediaRequest!!).compose(Rx.applyNoUi(this)).doOnSubscribe(ShowLoadingConsumer(this)).subscribe(BroadcastLiveConsumer(this), BroadcastErrorConsumer(this))
    }

    @SuppressLint("CheckResult")
    internal fun fetchLiveState(streamId: Long) {

        // A shared flag: takeWhile reads it on each tick and LiveStatePoller gets the same object,
        // so polling every 5 seconds goes on until the flag is set true.
        val stopRetry = Ref.BooleanRef()
        compositeDisposable.add(
            Observable.interval(TWILIO_RETRY_INTERVAL, TimeUnit.SECONDS, Schedulers.io())
                .takeWhile { !stopRetry.element } // 5 seconds
                .subscribe(
                    LiveStatePoller(this, streamId, stopRetry)
                ))
    }

    // Stops the live broadcast when streaming, otherwise closes the screen.
    @SuppressLint("CheckResult")
    internal fun handleCloseRequest() {
        // When rtmpCamera is null nothing happens: no stop request and no finish.
        presenter.rtmpCamera?.let {
            if (it.isStreaming) {
                // The stop request uses liveChannelId, so it is only meaningful once that id has
                // been stored.
                repository.stopLive(liveChannelId).compose(Rx.applyUiDefault(this)).subscribe(LiveCloseConsumer(this), LogErrorConsumer)
            } else
                finish()
        }
    }

    override fun liveStatusSuccess() {
    }

    override fun liveStatusFail(messageResId: Int) {
        showToast(messageResId)
    }

    fun showLiveUi() {
        layout_view_count?.isVisible = false
        layout_contents?.isVisible = true
        iv_live_mod?.isVisible = false

        layout_view_count.visibility = View.VISIBLE
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun changeRecordingStart() {

    }

    override fun changeRecordingStop() {

    }

    override fun changeStreamingStart() {
        // runOnUiThread lets this callback arrive on any thread; the chronometer restarts from
        // zero at the current elapsed time.
        runOnUiThread {
            chronometer_elapse?.apply {
                base = SystemClock.elapsedRealtime()
                start()
            }
        }
        startStreamAfterDelay()

        // The heartbeat runs only when a media id is known.
        mediaId?.let { startLiveHeartbeat(it) }
    }

    private fun startLiveHeartbeat(id: Long) {
        // First tick after 10 seconds, then every 10 seconds on the io scheduler, with no end
        // condition; it stops only when compositeDisposable is disposed.
        compositeDisposable.add(
            Observable.interval(START_STREAMING_DELAY, TimeUnit.SECONDS, Schedulers.io())
                .subscribe(MediaInfoPoller(this, id))
        )
    }

    override fun changeStreamingStop() {
        // Takes the same path as the close button: a stop request if the camera still reports
        // streaming, otherwise finish.
        handleCloseRequest()
    }

    @SuppressLint("CheckResult")
    private fun startStreamAfterDelay() {
        // A single emission after 10 seconds switches to the request from PublishLiveFunction; the
        // result is delivered on the UI thread.
        Observable.timer(START_STREAMING_DELAY, TimeUnit.SECONDS).switchMap(
            PublishLiveFunction(this))
            .compose(Rx.applyUiDefault(this))
            .subscribe(PublishSuccessConsumer, PublishErrorConsumer(this))
    }

    override fun setupChannel(channel: Channel?) {
        Timber.d("setupChannel : ${channel?.friendlyName}")
        // A null channel is ignored, and the old channel loses its listeners before the swap, so
        // only one channel feeds this activity.
        channel?.let {
            this.channel?.removeAllListeners()
            this.channel = it

            it.addListener(this)
        }
    }

    override fun showToast(message: String?) {
        // A null message shows nothing.
        message?.let {
            runOnUiThread {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun showToast(messageResId: Int) {
        runOnUiThread {
            Toast.makeText(this, messageResId, Toast.LENGTH_SHORT).show()

        }
    }

    override fun onMessageAdded(message: Message?) {
        Timber.d("onMessageAdded ${message?.messageBody}")
        // Members are read before the message null check, so this needs channel set even when
        // message is null.
        val members = channel!!.members
        message?.let {
            chatMessagesAdapter?.addData(MessageItem(it, members, null))
            recycler_live_chat?.apply {
                // Scrolls to the last row; for 12 items that is position 11, and with no adapter
                // it becomes (1) - 1 = 0.
                scrollToPosition((chatMessagesAdapter?.itemCount ?: 1) - 1)
            }
        }
    }

    override fun onSynchronizationChanged(channel: Channel?) {
        Timber.d("onSynchronizationChanged $channel : ${channel?.synchronizationStatus}")
        // Acts only at full synchronization; other states are just logged.
        if (channel?.synchronizationStatus == Channel.SynchronizationStatus.ALL) {
            setupChatList()

            // The messages come from the stored channel, not the parameter; the loading state is
            // set only when that channel has messages.
            if (this.channel?.messages != null) {
                viewModel?.setChatLoaingState(true)
            }

            // Requests the newest 50 messages; ChatMessagesListener gets the result.
            this.channel?.messages?.getLastMessages(50, ChatMessagesListener(this))
        }
    }

    private fun requestStreamPermissions(requestCode: Int): Boolean {

        // All three permissions must be granted; if any one is missing, all three are requested
        // again.
        return if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            // The answer arrives later in onRequestPermissionsResult with this request code.
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                requestCode)
            // False tells onCreate to wait for the permission result before touching the camera.
            false
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            STREAM_PERMISSIONS -> {
                if (allPermissionsGranted(grantResults)) {
                    // Unlike the onCreate path, the preview is started by hand here after setup.
                    setupCameraAndSettings()
                    presenter.rtmpCamera?.startPreview()
                } else {
                    // Any refusal closes the screen, since streaming cannot run without these
                    // permissions.
                    finish()
                }
            }
        }
    }

    private fun allPermissionsGranted(grantResults: IntArray): Boolean {
        var result = true

        // An empty result array counts as not granted.
        if (grantResults.isEmpty()) {
            result = false
        } else {
            // One denied entry is enough to fail, e.g. [GRANTED, DENIED, GRANTED] gives false.
            if(grantResults.contains(PackageManager.PERMISSION_DENIED)) {
                result = false
            }

        }

        return result
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    private fun getLottieAnimationName(index: Int): String {
        // Picks a name by index modulo 5, e.g. index 7 gives 2 and "3h_blu.json".
        return mutableListOf("1h_red.json", "2h_mag.json", "3h_blu.json", "4h_gre.json", "5h_yel.json", "6h_ora.json")[index % 5]
    }

    private fun joinChatChannel() {
        // Without a channel sid no join is attempted.
        mChannelSid?.let { sid ->
            viewModel?.joinChannel(sid, StreamerReadyListener(this))
        }
    }

    override fun onLoginFinished() {
        Timber.d("onLoginFinished")
        // The chat login finishing is the step that triggers the channel join.
        joinChatChannel()
    }

    /**
     * Adds a one-shot animation to root; the view removes itself from root when the animation
     * ends, so overlays do not pile up.
     */
    fun playLottieOverlay(root: FrameLayout,  index: Int) {
        val view = LottieAnimationView(root.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.progress = 0f
        view.setAnimation(getLottieAnimationName(index))
        view.playAnimation()

        // The end listener is attached before the view is added to root, so the removal is in
        // place before the animation is shown.
        view.addAnimatorListener(
            object: Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }
                override fun onAnimationCancel(animation: Animator?) {
                }
                override fun onAnimationEnd(animation: Animator?) {
                    root.removeView(view)
                }
                override fun onAnimationStart(animation: Animator?) {
                }
            }
        )

        root.addView(view)
    }

    fun logChatClientState() {
        Timber.d("initializeChatEventView chatClient ${basicClient?.chatClient} : ${mChannelSid}")

        // Falls back to an empty identity, which is used only in the log below.
        val identity = basicClient?.chatClient?.myIdentity ?: ""
        val sid = this.mChannelSid
        // Looks the channel up by mChannelSid as it stands, even if null, and passes the result to
        // ChannelListener2.
        basicClient?.chatClient?.channels?.getChannel(sid, ChannelListener2(this))
        Timber.d("createUI ${identity} : ${basicClient} : ${basicClient?.chatClient} : ${basicClient?.chatClient?.channels}")
    }

    fun getAccessToken() {
        // The token comes back through the accessToken LiveData observed in setupLiveControls.
        viewModel?.fetchAccessToken()
    }
}
