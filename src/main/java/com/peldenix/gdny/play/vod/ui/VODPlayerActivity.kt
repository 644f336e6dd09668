/*
 * Plays one video-on-demand medium with ExoPlayer and shows its question text, owner profile, like
 * button and comment list. onCreate injects fields, builds the MediaViewModel, wires views and
 * LiveData observers, then asks the view model for the medium, using either a parcelled Medium
 * extra or a numeric id. The listener and observer objects are each given this activity and can
 * reach its internal members. The player lives between onStart and onStop above API 23, and
 * otherwise between onResume and onPause. releasePlayer saves the position, window and play flag,
 * so the next initializePlayer resumes from there.
 */
package com.peldenix.gdny.play.vod.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import animation.LottieOverlayPlayer
import app.vod.di.MediaViewModel
import app.talvaren.feed.dialog.SytaVikDialog
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.play.vod.adapter.CommentAdapter
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.util.Constants
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.toTagBySplitComma
import com.peldenix.gdny.util.glide.GlideUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.activity_vod_player.*
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import timber.log.Timber

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

class VODPlayerActivity : AppCompatActivity(), HasSupportFragmentInjector {

    /**
     * When true, the lateinit player exists and has not been released; initializePlayer and
     * releasePlayer both check this flag before touching player.
     */
    private var playerInitialized = false

    private lateinit var player: SimpleExoPlayer
    /**
     * Created on the first initializePlayer and passed to both data source factories in
     * buildMediaSource.
     */
    private var bandwidthMeter: DefaultBandwidthMeter? = null

    /**
     * Assigned only inside the first-time branch of initializePlayer, so it is set whenever
     * prepare runs.
     */
    private lateinit var userAgent: String

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreate before initViews, yet every use goes through ?., so a null model makes
     * the observers and fetches no-ops.
     */
    internal var viewModel: MediaViewModel? = null

    /**
     * These three hold playback state across release and re-creation; the defaults start window 0
     * at 0 ms and play as soon as the media is ready.
     */
    private var playWhenReady = true
    private var currentWindowIndex = 0
    private var playbackPosition = 0L

    /**
     * Holds the comment-submit click subscription, which onDestroy cancels.
     */
    private val disposables = CompositeDisposable()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The profile result returns whether the owner is now bookmarked; the follow button is
        // hidden once bookmarked.
        if ((requestCode == Constants.REQUEST_CODE_FOR_PROFILE) && (resultCode == Activity.RESULT_OK)) {
            // A null result intent leaves the follow button unchanged.
            data?.apply {
                val isBookmark = getBooleanExtra("EXTRA_IS_BOOK_MARK", false)
                iv_follow?.isVisible = !isBookmark
            }
        }
    }

    /**
     * Must run after setContentView and viewModel creation, because the synthetic views and the
     * LiveData observers both depend on them.
     */
    private fun initViews() {

        // player controller hide
        exo_controller?.isVisible = false

        observeMedia()
        setupBadges()
        setupLikeButton()
        setupCommentList()
        registerKeyboardListener()
    }


    /**
     * TextView treats a null subject as empty text.
     */
    internal fun setQuestionText(media:Medium?)
    {
        tv_question?.setText(media?.subject)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection comes before super.onCreate so that viewModelFactory and fragmentInjector are
        // set before anything that might need them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        setContentView(R.layout.activity_vod_player)

        //ViewModel 생성
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MediaViewModel::class.java)

        // A missing "mediaId" extra yields 0L.
        val media = intent.getParcelableExtra<Medium>("media")
        val mediaId = intent.getLongExtra("mediaId", 0L)

        initViews()

        // With a parcelled Medium, the view model gets it at once and is also asked to fetch by
        // its id; otherwise only the id extra is fetched.
        media?.let { medium ->
            viewModel?.setMedium(medium)
            viewModel?.fetchMedia( medium.id)
        }.ifNull {
            viewModel?.fetchMedia( mediaId )
        }
    }

    private fun setupLikeButton() {
        layout_right_menu_shop.setOnClickListener(MediaOwnerClickListener(activity = this@VODPlayerActivity))

        viewModel?.apply {
            likeCount?.observe(this@VODPlayerActivity, LikeCountObserver(activity = this@VODPlayerActivity))
        }

        // The overlay wraps view_animation_like and is handed to the like listener.
        var lottieOverlayPlayer = LottieOverlayPlayer(view_animation_like)
        iv_like?.apply {
            setOnClickListener( LikeClickListener(activity = this@VODPlayerActivity, player = lottieOverlayPlayer) )
        }
    }

    private fun setupCommentList() {
        var layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // stackFromEnd false fills the list from the top.
        layoutManager.stackFromEnd = false

        recycler_comment?.layoutManager = layoutManager
        val commentAdapter = CommentAdapter( CommentItemListener(activity = this@VODPlayerActivity) )
        recycler_comment?.adapter = commentAdapter
        et_comment?.addTextChangedListener( CommentTextWatcher(activity = this@VODPlayerActivity) )

        // Taps on the send icon pass through filterRapidClicks before CommentSubmitConsumer, and
        // errors go to ErrorLogConsumer.
        iv_enter.apply {
            disposables.plusAssign(
                    clicks()
                            .filterRapidClicks()
                            .subscribe( CommentSubmitConsumer(activity=this@VODPlayerActivity), ErrorLogConsumer)
            )
        }

        viewModel?.apply {
            // The observer gets the adapter created above so it can push comment updates into the
            // list.
            comments?.observe(this@VODPlayerActivity, CommentsObserver(activity = this@VODPlayerActivity, commentAdapter = commentAdapter))
        }
    }

    private fun observeMedia() {
        viewModel?.media?.observe(this@VODPlayerActivity, PlayerSetupObserver(activity=this@VODPlayerActivity))
    }

    private fun setupBadges() {
        iv_vod_badge?.isVisible = true
        iv_15s_badge?.isVisible = false

        iv_close?.isVisible = true
        iv_close?.setOnClickListener(CloseClickListener(activity = this@VODPlayerActivity))
    }

    /**
     * Player creation runs once per initialized period, but prepare runs on every call that finds
     * a media value. On API 30, for example, onStart creates and prepares the player and onResume
     * then skips the call. If media has no value yet, the player exists but has nothing prepared.
     */
    internal fun initializePlayer() {
        if (!playerInitialized) {
            userAgent  = Util.getUserAgent(this, "talvaren-android-player")
            bandwidthMeter = DefaultBandwidthMeter()
            val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
            val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
            player = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build()

            val playerView = player_view
            playerView.player = player

            player.playWhenReady = playWhenReady
            // The first time this seeks to window 0 at 0 ms; after a release it returns to the
            // saved position.
            player.seekTo(currentWindowIndex, playbackPosition)

            playerInitialized = true
        }

        // A null media LiveData or an empty value leaves the player unprepared.
        viewModel?.media?.let { media ->
            media.value?.let { medium ->
                val uri = Uri.parse(medium.media_url)
                val mediaSource = buildMediaSource(uri, userAgent, bandwidthMeter)

                Timber.d("Player with: " + medium.media_url)
                // resetPosition=false keeps the position set by the earlier seekTo; resetState=false
                // keeps the player state.
                player.prepare(mediaSource, false, false)
            }
        }
    }

    /**
     * Builds a progressive, single-file source. The HTTP factory uses 8000 ms connect and read
     * timeouts, and its final true permits redirects across http and https.
     * DefaultDataSourceFactory serves local URI schemes itself and sends network URIs to the HTTP
     * factory.
     */
    private fun buildMediaSource(uri: Uri, userAgent: String, bandwidthMeter: DefaultBandwidthMeter? ): MediaSource {
        val mediaSource: MediaSource
        val extractorsFactory = DefaultExtractorsFactory()

        val httpDataSourceFactory = DefaultHttpDataSourceFactory(userAgent,
                bandwidthMeter,
                8000,
                8000,
                true )
        val dataSourceFactory = DefaultDataSourceFactory(this, bandwidthMeter, httpDataSourceFactory)
        mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(uri))

        return mediaSource
    }

    private fun releasePlayer() {
        if (playerInitialized) {
            // State is read before release() because the player cannot be queried afterwards.
            playbackPosition = player.currentPosition
            currentWindowIndex = player.currentWindowIndex
            playWhenReady = player.playWhenReady
            player.release()

            playerInitialized = false
        }
    }

    override fun onStart() {
        super.onStart()
        // From API 24 the activity can stay visible while paused in multi-window mode, so playback
        // is tied to start and stop there.
        if (Util.SDK_INT > 23) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // On API 23 and below this always initializes. On newer versions it only covers the case
        // where onStart did not leave an initialized player.
        if ((Util.SDK_INT <= 23 || !playerInitialized)) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        // This mirrors onResume; only older API levels release on pause.
        if (Util.SDK_INT <= 23) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            releasePlayer()
        }
    }

    override fun onDestroy() {
        // Disposing here stops the click stream from calling back into a destroyed activity.
        disposables.clear()
        super.onDestroy()
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    private fun registerKeyboardListener() {
        KeyboardVisibilityEvent.setEventListener(this, KeyboardVisibilityListener(activity = this))
    }

    /**
     * A null medium leaves the profile area untouched.
     */
    internal fun setupProfile(medium:Medium?) {
        medium?.apply {
            layout_user_info?.setOnClickListener(ProfileClickListener(medium=medium, activity = this@VODPlayerActivity))

            iv_avatar?.let { iv->
                GlideUtils.loadCircleImage(iv, R.drawable.ic_userprofile_default, owner?.avatar)
            }

            tv_user_name?.setText(owner?.nickname)

            val position = owner?.position
            // A null or empty position hides the label; otherwise the comma-split tag text is
            // shown.
            if (position.isNullOrEmpty()) {
                tv_position?.isVisible = false
            } else {
                tv_position?.setText( position.toTagBySplitComma() )
                tv_position?.isVisible = true
            }

            // follow button only for other users whose owner is not bookmarked yet
            iv_follow?.let { iv->
                val isVisible = !(owner?.id == viewModel?.myUserIdx) && !medium.current_user_actions.owner_bookmarked
                iv.isVisible = isVisible
            }
        }
    }

    internal fun showDialogFragment(mediaId: Long?, purchasableId: String?)
    {
        // The dialog is shown only when both ids are present, and showNow adds it immediately
        // under an empty tag.
        if (mediaId != null && purchasableId != null) {
            SytaVikDialog.newInstance(mediaId, purchasableId)
                    .showNow(supportFragmentManager, "")
        }
    }

    internal fun showCommentsDialog( mediaId: Long)
    {
        CommentDialogFragment.newInstance(mediaId).run {
            show(supportFragmentManager, "CommentDialogFragment")
        }
    }

    internal fun openProfile(idx:Long?)
    {
        // A null id opens nothing.
        if(idx != null) {
            startActivity( newIntentForProfileActivity(idx) )
        }
    }
}
