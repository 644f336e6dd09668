/*
 * Drives an ExoPlayer for streaming playback and relays user actions on media and live shows to
 * the repository. Each result goes to a consumer object, and most of those consumers are built
 * with this presenter. initializePlayer discards any earlier player, then builds a bandwidth
 * meter, a track selector and a handler. It chooses a media source from the shape of the URL and
 * prepares it, registering the presenter as the player's listener. State changes and errors then
 * come back to the callbacks below. These callbacks count errors and, at four, either show an
 * error dialog or, in live event TV mode, report the live as finished. Every repository call goes
 * through applyUiDefault with the base view.
 */
package com.peldenix.gdny.play.player.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Handler
import app.base.BaseView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util
import com.peldenix.talvaren.R
import com.peldenix.gdny.play.player.PlayerPresenter
import com.peldenix.gdny.play.player.PlayerView
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.LiveAccusesRequest
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.subhome.live.ui.LiveShowActivity
import com.peldenix.gdny.util.Rx.applyUiDefault
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber

/**
 * Sets up the ExoPlayer instance for streaming and forwards media/live requests to the repository.
 */
class StreamingPlayerPresenter(val context: Context, val view: PlayerView,
                               val repository: Repository, val rxBaseView: BaseView) : PlayerPresenter, Player.EventListener {

    /**
     * Only the follow and unfollow subscriptions are added here, so onCleard cancels just those
     * two; the other requests are not tracked.
     */
    private val disposables = CompositeDisposable()
    /**
     * Kept after initializePlayer so that preparePlayer can prepare the same source again without
     * rebuilding it.
     */
    private var mediaSource: MediaSource? = null
    private var trackSelector: DefaultTrackSelector? = null
    var player: SimpleExoPlayer? = null
    private var bandwidthMeter: DefaultBandwidthMeter? = null
    /**
     * Assigned in initializePlayer before the media source is built, which reads it through
     * createHttpDataSourceFactory.
     */
    private lateinit var userAgent: String
    /**
     * Handler() binds to the Looper of the thread that calls initializePlayer, and HLS load events
     * are delivered on that thread.
     */
    private var handler: Handler? = null
    // consecutive player errors; reset once playback reaches READY or ENDED
    private var errorCount = 0
    /**
     * Only setLiveEventTvMode sets this and nothing clears it, so once on it stays on for the life
     * of this presenter.
     */
    private var liveEventTvMode = false

    @SuppressLint("CheckResult")
    fun accuseLive(liveId: Long?, msg: String) {
        // A null liveId skips the request entirely; the message is also handed to the success
        // consumer.
        liveId?.let { repository.accuseLive(it, LiveAccusesRequest(msg)).compose(applyUiDefault(rxBaseView)).subscribe(AccuseLiveSuccessConsumer(this, msg), AccuseLiveErrorConsumer) }
    }

    @SuppressLint("CheckResult")
    fun bookmarkMedia(mediaId: Long?) {
        mediaId?.let { repository.bookmarkMedia(it).compose(applyUiDefault(rxBaseView)).subscribe(BookmarkMediaSuccessConsumer(this), BookmarkMediaErrorConsumer) }
    }

    @SuppressLint("CheckResult")
    fun deleteBookmarkMedia(mediaId: Long?) {
        mediaId?.let { repository.deleteBookmarkMedia(it).compose(applyUiDefault(rxBaseView)).subscribe(DeleteBookmarkSuccessConsumer(this), DeleteBookmarkErrorConsumer) }
    }

    fun getLiveStatus(media: Medium?) {
        // Runs only when the medium has a live channel, and it sends the channel's id, not the
        // medium's.
        media?.live_channel?.let { repository.liveStatus(it.id).compose(applyUiDefault(rxBaseView)).subscribe(LiveStatusSuccessConsumer(this), LiveStatusErrorConsumer) }
    }

    @SuppressLint("CheckResult")
    fun getStreamingList(userId: Long?, q: String?, category: String?, filter: String?, page: Long? = 1) {
        // Requests pages of 10 items, with page defaulting to 1; the page number is also given to
        // the success consumer.
        repository.getLives(userId, q, category, filter, page, 10L).compose(applyUiDefault(rxBaseView)).subscribe(StreamingListsSuccessConsumer(this, page), StreamingListsErrorConsumer)
    }

    fun getSubscriptionStatus() {
        repository.getSubscriptionStatus().compose(applyUiDefault(rxBaseView)).subscribe(SubscriptionStatusConsumer(this), IgnoreErrorConsumer)
    }

    override fun initializePlayer(mediaUrl: String) {
        // Releases any previous player first, so calling this again does not leave an old instance
        // running.
        releasePlayer()
        userAgent = Util.getUserAgent(context, "talvaren-android-player")
        handler = Handler()
        bandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        // trackSelector was assigned on the line above, so the non-null assertion holds here.
        player = SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector!!).build()
        player?.setPlayWhenReady(true)
        view.initializePlayer()

        // bandwidthMeter and handler must already be set at this point, because createMediaSource2
        // asserts both are non-null.
        mediaSource = createMediaSource2(mediaUrl)
        mediaSource?.let { player?.prepare(it) }
        player?.addListener(this)
        // Per ExoPlayer, the default position is the live edge for a live window and the start for
        // on-demand content.
        player?.seekToDefaultPosition()
    }

    @SuppressLint("CheckResult")
    fun likeMedia(mediaId: Long?, onFailure:(()->(Unit))? = null) {
        // Unlike the other calls, the error consumer receives the presenter and the optional
        // onFailure callback, which may be null.
        mediaId?.let { repository.likeMedia(it).compose(applyUiDefault(rxBaseView)).subscribe(LikeMediaSuccessConsumer, LikeMediaErrorConsumer(this, onFailure)) }
    }

    fun onCleard() {
        // clear() disposes the tracked subscriptions but, unlike dispose(), leaves the container
        // usable for later follow requests.
        disposables.clear()
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        Timber.d("StreamingPlayerPresenter onLoadingChanged")
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        Timber.d("StreamingPlayerPresenter onPlaybackParametersChanged")
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        Timber.d("StreamingPlayerPresenter onPlayerError")
        // Each error also asks the view to recheck the live status.
        errorCount++
        view.checkLiveStatus()
        // An equality check, so it fires once per run of errors. In TV mode, errors one to three
        // only recheck the status, the fourth reports FINISHED, and a fifth does nothing more.
        if(liveEventTvMode && errorCount == 4) {
            view.onLiveStatus(LiveShowActivity.LiveStatus.FINISHED.state)
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        Timber.e("StreamingPlayerPresenter onPlayerStateChanged : $playbackState / $playWhenReady")

        when(playbackState) {
            Player.STATE_READY, Player.STATE_ENDED-> {
                errorCount = 0
                view.playStateChanged(playbackState)
            }
            else-> {
                // After exactly four errors without recovery, the dialog appears on each state
                // change other than READY or ENDED. It stops appearing once a fifth error arrives,
                // or once READY or ENDED resets the count.
                if(errorCount == 4) {
                    val message = context.getString(R.string.toast_unexpected_video_finish)
                    view.showPlayErrorDialog(message)
                }
            }
        }
    }

    override fun onPositionDiscontinuity(reason: Int) {
        Timber.d("StreamingPlayerPresenter onPositionDiscontinuity")
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        Timber.d("StreamingPlayerPresenter onRepeatModeChanged")
    }

    override fun onSeekProcessed() {
        Timber.d("StreamingPlayerPresenter onSeekProcessed")
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        Timber.d("StreamingPlayerPresenter onShuffleModeEnabledChanged")
    }

    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
        Timber.d("StreamingPlayerPresenter onTimelineChanged")
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
        Timber.d("StreamingPlayerPresenter onTracksChanged")
    }

    fun preparePlayer() {
        // Prepares the stored source again on the existing player. It does nothing if
        // initializePlayer has not run or releasePlayer has cleared the player.
        mediaSource?.let { player?.prepare(it) }
        player?.setPlayWhenReady(true)
    }

    override fun releasePlayer() {
        // Only the player and track selector are cleared; mediaSource, handler and bandwidthMeter
        // stay until the next initializePlayer replaces them.
        player?.let {
            it.release()
            player = null
            trackSelector = null
        }
    }

    @SuppressLint("CheckResult")
    fun requestDeleteMedia(media: Medium, dialog: DialogInterface) {
        // The dialog is handed to the success consumer; failures go to NoOpErrorConsumer.
        repository.requestDeleteMedia(media.id).compose(applyUiDefault(rxBaseView)).subscribe(DeleteMediaSuccessConsumer(this, dialog), NoOpErrorConsumer)
    }

    @SuppressLint("CheckResult")
    fun requestFollow(userId: Long, failedListener:()->(Unit)){
        // Kept in disposables so that onCleard can cancel it; failedListener is run through
        // ErrorCallbackConsumer if the request fails.
        disposables += repository.follow(userId)
                .compose(applyUiDefault(rxBaseView))
                .subscribe(NoOpResponseConsumer, ErrorCallbackConsumer(failedListener))
    }

    @SuppressLint("CheckResult")
    fun requestUnfollow(userId: Long, failedListener:()->(Unit)){
        // Same pattern as requestFollow, but the error path goes through FallbackErrorConsumer.
        disposables += repository.unfollow(userId)
                .compose(applyUiDefault(rxBaseView))
                .subscribe(EmptyResponseConsumer, FallbackErrorConsumer(failedListener))
    }

    @SuppressLint("CheckResult")
    fun saveUser(userId: Long) {
        repository.saveUser(userId).compose(applyUiDefault(rxBaseView)).subscribe(SaveUserConsumer(this), LikeUserErrorConsumer)
    }

    fun setLiveEventTvMode() {
        liveEventTvMode = true
    }

    @SuppressLint("CheckResult")
    fun startWatchingMedia(id: Long?) {
        // A null id skips the request.
        id?.let { repository.playMedia(it).compose(applyUiDefault(rxBaseView)).subscribe(ViewMediaConsumer(this), PlayMediaErrorConsumer) }
    }

    private fun createDataSourceFactory(bandwidthMeter: DefaultBandwidthMeter): DataSource.Factory {
        // DefaultDataSourceFactory delegates http and https URIs to the HTTP factory and can also
        // open local file and asset URIs. It shares the same bandwidth meter.
        return DefaultDataSourceFactory(context, bandwidthMeter, createHttpDataSourceFactory(bandwidthMeter))
    }

    private fun createHttpDataSourceFactory(bandwidthMeter: DefaultBandwidthMeter): HttpDataSource.Factory {
        // Connect and read timeouts are 8000 ms each; the final true allows redirects that cross
        // between HTTP and HTTPS.
        return DefaultHttpDataSourceFactory(userAgent, bandwidthMeter, 8000, 8000, true)
    }

    // DASH for .mpd manifests, HLS for .m3u8 and kollus.com streams, progressive extraction otherwise
    private fun createMediaSource2(url: String): MediaSource {
        val mediaSource: MediaSource

        // The order of checks matters: a URL ending in .mpd goes to DASH even if it contains
        // kollus.com. A URL ending in .m3u8, or any other kollus.com URL, goes to HLS. A URL
        // ending in .mp4 falls through to progressive.
        if (url.endsWith(".mpd")) {
            val dataSourceFactory = createDataSourceFactory(bandwidthMeter!!)
            val dashChunkSourceFactory = DefaultDashChunkSource.Factory(dataSourceFactory)
            // This branch uses the Uri overload of createMediaSource, while the other two branches
            // pass a MediaItem.
            mediaSource = DashMediaSource.Factory(dashChunkSourceFactory, dataSourceFactory).createMediaSource(Uri.parse(url))
        } else if (url.endsWith(".m3u8") || url.contains("kollus.com")) {
            val dataSourceFactory = createDataSourceFactory(bandwidthMeter!!)
            // Only the HLS source gets a load event listener, posted on the handler from
            // initializePlayer; DASH and progressive sources get none.
            mediaSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(url)).also { it.addEventListener(handler!!, StreamingLoadEventListener()) }
        } else {
            // The default extractors let the progressive source detect the container format from
            // the stream itself rather than from the URL.
            val extractorsFactory = DefaultExtractorsFactory()
            val dataSourceFactory = createDataSourceFactory(bandwidthMeter!!)
            mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(url))
        }

        return mediaSource
    }
}
