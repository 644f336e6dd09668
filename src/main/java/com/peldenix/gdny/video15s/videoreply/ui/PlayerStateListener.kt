/*
 * Listens to the ExoPlayer and starts the fragment's progress animation once the player reaches
 * the ready state. Every other callback and every other state is ignored. The fragment builds the
 * animator through setupProgress, using the limit that getDuration15sLimit derives from this same
 * player.
 */
package com.peldenix.gdny.video15s.videoreply.ui

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray

class PlayerStateListener(
    private val player: SimpleExoPlayer,
    private val fragment: VideoReplyMainFragment
) : Player.EventListener {
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) = Unit

    override fun onSeekProcessed() = Unit

    override fun onPlayerError(error: ExoPlaybackException) = Unit

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) = Unit

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) = Unit

    override fun onIsPlayingChanged(isPlaying: Boolean) = Unit

    override fun onLoadingChanged(isLoading: Boolean) = Unit

    override fun onRepeatModeChanged(repeatMode: Int) = Unit

    override fun onPositionDiscontinuity(reason: Int) = Unit

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) = Unit

    override fun onTimelineChanged(timeline: Timeline, reason: Int) = Unit

    /**
     * ExoPlayer calls this on each change of state or of playWhenReady, so READY can arrive more
     * than once and setupProgress runs each time.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> {
            }
            Player.STATE_BUFFERING -> {

            }
            Player.STATE_READY -> {
                // The limit is narrowed to Int for setupProgress, and the safe call skips start
                // when no animator is returned.
                fragment.setupProgress(fragment.getDuration15sLimit(player).toInt())?.start()
            }
            Player.STATE_ENDED -> {
            }
            else -> {
            }
        }
    }

}
