/*
 * Plays video inline in a vertical list by keeping one shared ExoPlayer and one PlayerView, and
 * moving that view into whichever item is chosen to play. The constructors build the player and
 * register scroll, child-attach and player-state listeners. playVideo then picks the more visible
 * of the first two visible items, looks up its views and URL from mediaObjects, builds a media
 * source (merged with a SubRip subtitle source when one exists) and starts playback. playPosition,
 * mediaSource, videoViewAdded and the cached item views are shared state that the listeners,
 * pausePlayer, resumePlayer and clearData read and reset, with -1 in playPosition meaning no item
 * is playing.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import android.content.Context
import android.graphics.Point
import android.net.Uri
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import chat.rocket.common.model.attachment.VideoAttachment

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.peldenix.gdny.R
import com.peldenix.gdny.fifteen_qna.list.adapters.BoardViewHolder
import com.peldenix.gdny.fifteen_qna.list.adapters.MediumViewHolder
import com.peldenix.gdny.repository.board.model.LandeMex
import com.peldenix.gdny.ui.widget.BaseRecyclerView
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.setVisible

import timber.log.Timber

class PlayerRecyclerView : BaseRecyclerView {

    /**
     * Indexed with the same adapter positions that the layout manager reports, so it must stay in
     * step with the adapter's items.
     */
    internal var mediaObjects = ArrayList<LandeMex>()

    internal var videoPlayer: SimpleExoPlayer? = null
    /**
     * The single PlayerView that is detached and re-added to each item's player_view container as
     * playback moves.
     */
    private var playerView: PlayerView? = null
    private var thumbnailView: ImageView? = null

    internal var pauseView: ImageView? = null
    private var progressBar: ProgressBar? = null
    /**
     * Root view of the item that currently owns the player; cleared by releasePlayer.
     */
    internal var viewHolderParent: View? = null

    private var subtitleSource: MediaSource? = null
    private var playerControlView: PlayerControlView? = null
    private var playerViewContainer: FrameLayout? = null
    private var bandwidthMeter: DefaultBandwidthMeter? = null

    private var displayWidth = 0
    private var displayHeight = 0

    internal var previousProgress: Long = 0

    internal var videoViewAdded = false

    internal var seekPosition: Int = 0

    private var textOutputListener: ((List<Cue>) -> Unit)? = null

    enum class VolumeState {
        ON, OFF
    }

    /**
     * Null until changeVolumeState is first called.
     */
    private var volumeState: VolumeState? = null

    var playerEventListener: PlayerEventListener? = null

    /**
     * Mirrors the mode last set by changeRepeatMode, so the value is kept even when videoPlayer is
     * null.
     */
    var playerRepeatMode: Int = Player.REPEAT_MODE_OFF

    var previousProgressPosition: Long = 0

    constructor(context: Context) : super(context) {
        initPlayer(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPlayer(context)
    }

    private fun initPlayer(context: Context) {

        // The display size is cached once here and used later by getVisibleVideoSurfaceHeight.
        val display = (getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val displaySize = Point()
        display.getSize(displaySize)
        displayWidth = displaySize.x
        displayHeight = displaySize.y
        bandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        // The track selector uses adaptive selection, so for adaptive streams the player may
        // switch between renditions.
        videoPlayer = ExoPlayerFactory.newSimpleInstance(context, trackSelector)

        playerView = PlayerView(getContext())
        // A shutter color of 0 is fully transparent, so the item behind shows through until frames
        // render.
        playerView?.setShutterBackgroundColor(0)
        playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        // The built-in controller is turned off because playVideo binds each item's own
        // PlayerControlView to the player instead.
        playerView?.useController = false
        playerView?.setControllerHideOnTouch(false)
        playerView?.player = videoPlayer
        // The built-in subtitle view is hidden; cues are delivered through textOutputListener,
        // which playVideo registers when a subtitle URL exists.
        playerView?.subtitleView?.setVisible(false)

        addOnScrollListener(PlayerScrollListener(this))

        addOnChildAttachStateChangeListener(PlayerAttachStateListener(this))
        videoPlayer?.addListener(PlayerStateListener(this))


    }

    /**
     * Reads the view holder from the child's tag; any tag other than a BoardViewHolder or
     * MediumViewHolder yields null, which playVideo treats as not playable.
     */
    private fun getViewHolder(child: View): RecyclerView.ViewHolder? {
        val tag = child.tag
        return when (tag) {
            is BoardViewHolder -> tag
            is MediumViewHolder -> tag
            else -> null
        }
    }

    private fun createDataSourceFactory(): DataSource.Factory {
        // bandwidthMeter is set in initPlayer, which both constructors call, so the non-null
        // assertions hold after construction.
        return DefaultDataSourceFactory(context, bandwidthMeter!!, createHttpDataSourceFactory(bandwidthMeter!!))

    }

    /**
     * isEndOfList skips the visibility check and targets the last item in mediaObjects.
     */
    fun playVideo(isEndOfList: Boolean) {
        // Playback is stopped first so the previous item does not keep playing while the target is
        // resolved.
        pausePlayer()

        val targetPosition: Int
        if (!isEndOfList) {
            val startPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            var endPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

            // Only the first two visible items are compared; for example first 3 and last 6 narrow
            // to positions 3 and 4.
            if (endPosition - startPosition > 1)
                endPosition = startPosition + 1

            // something is wrong. return.
            if (startPosition < 0 || endPosition < 0) return

            // With two candidates the one whose video area has more visible height wins; a tie
            // picks endPosition.
            if (startPosition != endPosition) {
                val startPositionVideoHeight = getVisibleVideoSurfaceHeight(startPosition)
                val endPositionVideoHeight = getVisibleVideoSurfaceHeight(endPosition)
                targetPosition = if (startPositionVideoHeight > endPositionVideoHeight) startPosition else endPosition
            } else
                targetPosition = startPosition

            Timber.d("MasterPlayer playVideo: startPosition: $startPosition")
        } else
            targetPosition = mediaObjects.size - 1

        Timber.d("MasterPlayer playVideo: target position: $targetPosition")
        playPosition = targetPosition
        playerView ?: return

        Timber.d("MasterPlayer playVideo: playPosition : $playPosition")
        playerView?.visibility = View.INVISIBLE
        // The shared view is detached from its old item before a new container is chosen; it is
        // re-added later through addVideoView.
        removePlayerViewFromParent(playerView)
        removeTextOutput()
        // Converts the adapter position into a child index, since getChildAt counts only attached
        // children starting from the first visible one.
        val currentPosition = targetPosition - (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

        val child = getChildAt(currentPosition) ?: return

        val holder = getViewHolder(child)
        Timber.d("MasterPlayer playVideo: holder : $holder")

        if (holder == null) {
            playPosition = -1
            return
        } else
            handleLiveChannelState(holder, targetPosition)

        if (playPosition == -1) return

        // These lookups cache the chosen item's views so the thumbnail, pause and progress helpers
        // act on the item that now owns the player.
        thumbnailView = holder.itemView.findViewById(R.id.thumbnail)
        pauseView = holder.itemView.findViewById(R.id.video_pause)
        progressBar = holder.itemView.findViewById(R.id.progress)
        viewHolderParent = holder.itemView
        playerViewContainer = holder.itemView.findViewById(R.id.player_view)
        playerControlView = holder.itemView.findViewById(R.id.player_controls)
        playerView?.player = videoPlayer
        playerControlView?.player = this.videoPlayer

        playerControlView?.setControlDispatcher(PlayWhenReadyFader(this))
        playerControlView?.setProgressUpdateListener(ProgressUpdateListener(this))
        val mediaUrl = getMediaUrl(holder, targetPosition)
        val subtitleUrl = getSubtitleUrl(holder, targetPosition)

        // Only board items have a badge; see needs15SecBadge for the rule.
        if (holder is BoardViewHolder) {
            holder.set15secBadge(needs15SecBadge(holder, targetPosition))
        }

        Timber.d("MasterPlayer playVideo: mediaUrl : $mediaUrl")

        // Stays null unless a media URL was found; it is then passed to ifNull with
        // FallbackPlaybackAction.
        var playerPrepared: Unit? = null
        if (mediaUrl != null) {
            // Stored so resumePlayer can prepare it again after pausePlayer has stopped the
            // player.
            mediaSource = buildMediaSource(mediaUrl)

            // Becomes non-null only when a text output was added; otherwise it is passed to ifNull
            // together with PreparePlayerAction. Without a subtitle URL this block itself does not
            // call prepare.
            var subtitleAttached: Unit? = null
            if (subtitleUrl != null) {
                subtitleSource = buildSubtitleSource(subtitleUrl)
                Timber.d("MasterPlayer playVideoStr: mediaUrl : $subtitleUrl")
                // Merging plays the video and the subtitle track as one source, so their timelines
                // run together.
                videoPlayer?.prepare(MergingMediaSource(mediaSource!!, subtitleSource!!))

                // Subtitles only come from board attachments
                (holder as BoardViewHolder).setSubTitleView(true)
                textOutputListener = SubtitleCueListener(this, subtitleUrl, holder)
                subtitleAttached = textOutputListener?.let { videoPlayer?.addTextOutput(it) }
            }
            subtitleAttached.ifNull(PreparePlayerAction(this, subtitleUrl, holder))

            videoPlayer?.playWhenReady = true
            playerPrepared = Unit
        }

        playerPrepared.ifNull(FallbackPlaybackAction(this))
    }

    /**
     * Only medium items are checked; a null workflow_state is allowed through, and any other value
     * that differs from the published state reports an error and clears playPosition.
     */
    private fun handleLiveChannelState(holder: RecyclerView.ViewHolder?, currentPosition: Int) {
        if (mediaObjects.isEmpty()) return

        when (holder) {
            is MediumViewHolder -> {
                val workflowState: String? = mediaObjects[currentPosition].media?.live_channel?.workflow_state

                if (workflowState != null && workflowState != LandeMexListViewModel.PublishState.PUBLISHED.state) {
                    pausePlayer()
                    playerEventListener?.onPlayerError(currentPosition, true)
                    playPosition = -1
                }
            }
        }
    }

    /**
     * Returns true for any board item whose qna_type is not "text", including when the board, its
     * detail or the type is null, because null never equals "text".
     */
    private fun needs15SecBadge(holder: RecyclerView.ViewHolder?, currentPosition: Int): Boolean {
        if (mediaObjects.isEmpty()) return false

        return when (holder) {
            is BoardViewHolder -> {
                val board = mediaObjects[currentPosition].board
                val qnaType: String? = board?.qna_detail?.qna_type
                qnaType != "text"
            }
            else -> false
        }
    }

    /**
     * Removes the listener added in playVideo; the field keeps its reference, so a repeat call
     * removes the same listener again.
     */
    private fun removeTextOutput() {
        textOutputListener?.let {
            videoPlayer?.removeTextOutput(it)
        }
    }

    private fun buildSubtitleSource(url: String): MediaSource {

        // Describes the side file as SubRip text selected by default with no language set.
        val subtitleFormat = Format.createTextSampleFormat("", MimeTypes.APPLICATION_SUBRIP, C.SELECTION_FLAG_DEFAULT, null)

        // C.TIME_UNSET leaves the subtitle duration for the player to work out rather than fixing
        // it here.
        return SingleSampleMediaSource.Factory(createDataSourceFactory())
                .createMediaSource(Uri.parse(url), subtitleFormat, C.TIME_UNSET)
    }

    /**
     * alreadyAttached lets a caller skip addView when the shared view is already in the container,
     * since adding a view that has a parent throws.
     */
    internal fun addVideoView(alreadyAttached: Boolean) {

        if (!alreadyAttached)
            playerViewContainer?.addView(playerView)

        videoViewAdded = true
        playerView?.requestFocus()

        playerView?.visibility = View.VISIBLE
        hideThumbnail()
    }

    /**
     * Acts only after addVideoView has run; it resets playPosition so no item counts as playing
     * and brings the thumbnail back.
     */
    internal fun removeVideoView() {
        if (videoViewAdded) {
            removePlayerViewFromParent(playerView)
            this.playPosition = -1
            playerView?.visibility = View.INVISIBLE
            showThumbnail()
        }
    }

    internal fun showThumbnail() = thumbnailView?.setVisible(true)

    private fun hideThumbnail() = thumbnailView?.setVisible(false)

    /**
     * Besides showing the spinner, it reports loading to playerEventListener; hideProgressBar does
     * not send a matching event.
     */
    internal fun showProgressBar() {
        progressBar?.setVisible(true)
        playerEventListener?.onPlayerLoading(true)
    }

    internal fun hideProgressBar() = progressBar?.setVisible(false)

    /**
     * Board items use the URL of their first attachment only when it is a VideoAttachment; medium
     * items use media_url directly.
     */
    private fun getMediaUrl(holder: RecyclerView.ViewHolder, currentPosition: Int): String? {
        if (mediaObjects.isEmpty()) return null

        return when (holder) {
            is BoardViewHolder -> when (val attachments = mediaObjects[currentPosition].board?.attachments?.firstOrNull()) {
                is VideoAttachment -> attachments.url
                else -> null
            }
            is MediumViewHolder -> mediaObjects[currentPosition].media?.media_url
            else -> null
        }


    }

    /**
     * Only board items with a video first attachment can have subtitles; every other case returns
     * null.
     */
    private fun getSubtitleUrl(holder: RecyclerView.ViewHolder, currentPosition: Int): String? {
        if (mediaObjects.isEmpty()) return null
        return when (holder) {
            is BoardViewHolder -> when (val attachments = mediaObjects[currentPosition].board?.attachments?.firstOrNull()) {
                is VideoAttachment -> attachments.subTitle
                else -> null
            }

            else -> null
        }
    }

    /**
     * Adapter position of the item that owns the player, or -1 when none does.
     */
    internal var playPosition = -1

    internal var mediaSource: MediaSource? = null

    /**
     * stop() leaves the player idle without its media, which is why resumePlayer has to call
     * prepare again.
     */
    fun pausePlayer() {
        if (videoPlayer != null) {
            videoPlayer?.playWhenReady = false
            videoPlayer?.stop()
        }
    }

    /**
     * Does nothing once clearData has dropped mediaSource or before playVideo has built one.
     */
    fun resumePlayer() {

        mediaSource?.let { source ->
            videoPlayer?.prepare(source)
            videoPlayer?.playWhenReady = true
        }
    }

    /**
     * After this, every videoPlayer?. call in the class does nothing.
     */
    fun releasePlayer() {

        if (videoPlayer != null) {
            videoPlayer?.release()
            videoPlayer = null
        }

        viewHolderParent = null
    }

    private fun createHttpDataSourceFactory(bandwidthMeter: DefaultBandwidthMeter): HttpDataSource.Factory {
        // Connect and read timeouts are 8000 ms each, and the final true allows redirects between
        // HTTP and HTTPS.
        return DefaultHttpDataSourceFactory(userAgent, bandwidthMeter, 8000, 8000, true)
    }

    private val userAgent: String
        get() = Util.getUserAgent(context, "sample-android-player")

    /**
     * Appends without touching playback, so positions already in the list keep their meaning.
     */
    fun addData(mediaObjects: List<LandeMex>) {

        this.mediaObjects.addAll(mediaObjects)

    }

    fun setData(medias: List<LandeMex>, callback: () -> Boolean) {
        // The callback is invoked here just to log its result, so it runs once at this point as
        // well as through DelayedSetDataTask.
        Timber.d("setData ${callback.invoke()}")

        clearData()
        this.mediaObjects.addAll(medias)

        // DelayedSetDataTask runs one second later on the Looper of the calling thread, which
        // needs a Looper for the no-argument Handler constructor to work.
        Handler().postDelayed(DelayedSetDataTask(this, callback), 1000)
    }

    /**
     * Dropping mediaSource stops resumePlayer from preparing old media after the list has changed.
     */
    fun clearData() {
        pausePlayer()
        removeTextOutput()
        this.mediaSource = null

        mediaObjects.clear()
    }

    fun changeVolumeState(playerOn: Boolean) {
        volumeState = if (playerOn) VolumeState.ON else VolumeState.OFF

        // The else branch is needed only because volumeState is a nullable type; it has just been
        // assigned.
        when (volumeState) {
            VolumeState.OFF -> {
                videoPlayer?.volume = 0f
            }
            VolumeState.ON -> {
                videoPlayer?.volume = 1f
            }
            else -> {}
        }
    }

    fun changeRepeatMode(playerOn: Boolean) {
        // true loops the current media endlessly; false plays it once.
        val mode = if (playerOn) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF

        videoPlayer?.repeatMode = mode
        playerRepeatMode = mode
    }


    private fun buildMediaSource(mediaUrl: String): MediaSource {

        // The URL suffix picks the source type: ".mpd" uses DASH, ".m3u8" uses HLS, and anything
        // else goes through the container extractors.
        when {
            // The suffix test is case-sensitive and runs on the whole URL, so a URL such as
            // "a.m3u8?x=1" ends up in the extractor branch.
            mediaUrl.endsWith(".mpd") -> {
                val dataSourceFactory = this.createDataSourceFactory()
                val dashChunkSourceFactory = DefaultDashChunkSource.Factory(dataSourceFactory)
                return DashMediaSource.Factory(dashChunkSourceFactory, dataSourceFactory).createMediaSource(Uri.parse(mediaUrl))
            }

            mediaUrl.endsWith(".m3u8") -> {
                return HlsMediaSource.Factory(this.createDataSourceFactory()).createMediaSource(Uri.parse(mediaUrl))
            }

            else -> {
                val extractorsFactory = DefaultExtractorsFactory()
                return ExtractorMediaSource.Factory(this.createDataSourceFactory())
                        .setExtractorsFactory(extractorsFactory).createMediaSource(Uri.parse(mediaUrl))
            }
        }
    }

    // Visible height of the item's video area in the window
    private fun getVisibleVideoSurfaceHeight(currentPosition: Int): Int {
        // Converts the adapter position into a child index, as in playVideo; a child that is not
        // attached gives a height of 0.
        val at = currentPosition - (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        Timber.d("getVisibleVideoSurfaceHeight: at: $at")

        val child = getChildAt(at) ?: return 0

        val location = IntArray(2)
        child.getLocationInWindow(location)

        // For an item whose top is on screen the result is the distance from that top to the
        // bottom of the display; for example a top at y=600 on a 1920-pixel-high display gives
        // 1320.
        return if (location[1] < 0) location[1] + displayWidth else displayHeight - location[1]
    }

    /**
     * The view is removed only when its parent actually contains it, and only then is
     * videoViewAdded cleared; a detached view is left as it is.
     */
    private fun removePlayerViewFromParent(playerView: PlayerView?) =
            with(playerView?.parent as ViewGroup?) {
                if (this != null) {
                    val existingViewIndex = this.indexOfChild(playerView)

                    if (existingViewIndex >= 0) {
                        this.removeViewAt(existingViewIndex)
                        videoViewAdded = false
                    }
                }
            }
}
