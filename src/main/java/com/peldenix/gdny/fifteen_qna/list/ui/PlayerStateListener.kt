/*
 * Turns ExoPlayer events into updates on the player list view and its PlayerEventListener.
 * seekPosition works as an error counter shared with the view: each player error raises it, READY
 * and ENDED reset it, and a state change that finds it at 2 resets it and reports a rebuffer
 * error. Playback states drive the thumbnail, progress bar and video view.
 * previousProgressPosition is copied from previousProgress on every state change and on looping
 * discontinuities.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import timber.log.Timber

class PlayerStateListener(
    private val playerView: PlayerRecyclerView
) : Player.EventListener {
    override fun onPlayerError(error: ExoPlaybackException) {
        Timber.d("MasterPlayer onPlayerError")
        // Each error bumps the counter and reports a non-rebuffer error at the current play
        // position; a second error before READY takes it from 1 to 2.
        playerView.seekPosition = playerView.seekPosition + 1
        playerView.playerEventListener?.onPlayerError(playerView.playPosition, false)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        playerView.previousProgressPosition = playerView.previousProgress
        // Checked before the state switch, so with two errors counted the next state change of any
        // kind reports one rebuffer error and restarts the count from 0.
        if(playerView.seekPosition == 2) {
            playerView.seekPosition = 0
            playerView.playerEventListener?.onPlayerError(playerView.playPosition, true)
        }
        when (playbackState) {
            Player.STATE_IDLE -> {
                Timber.d("MasterPlayer onPlayerStateChanged: idle.")
                playerView.showThumbnail()
            }
            Player.STATE_BUFFERING -> {
                Timber.d("MasterPlayer onPlayerStateChanged: Buffering video.")
                // The pause frame is hidden at once, not faded, while the video loads.
                playerView.pauseView?.alpha = 0f
                playerView.showProgressBar()
            }
            Player.STATE_READY -> {
                Timber.d("MasterPlayer onPlayerStateChanged: Ready to play.")
                // Reaching READY clears the error count before the progress bar is hidden and the
                // video view shown.
                playerView.seekPosition = 0
                playerView.hideProgressBar()
                playerView.addVideoView(playerView.videoViewAdded)
            }
            Player.STATE_ENDED -> {
                Timber.d("MasterPlayer onPlayerStateChanged: Video ended.")
                playerView.seekPosition = 0
                playerView.pausePlayer()
                playerView.playerEventListener?.onPlayerStateEnd()
            }
            else -> {
            }
        }
    }


    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {}

    override fun onTracksChanged(
        trackGroups: TrackGroupArray,
        trackSelections: TrackSelectionArray
    ) {
    }

    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    override fun onPositionDiscontinuity(reason: Int) {
        Timber.d("MasterPlayer onPositionDiscontinuity: $reason")
        // Seek adjustments are ignored and never count as reaching the end.
        if (reason == Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT) return
        // Only in repeat-all mode does a discontinuity count as an end, since a looping player
        // wraps around instead of entering STATE_ENDED.
        if (playerView.videoPlayer?.repeatMode == Player.REPEAT_MODE_ALL) {
            playerView.previousProgressPosition = playerView.previousProgress
            playerView.playerEventListener?.onPlayerStateEnd()
        }
    }


    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

    override fun onSeekProcessed() {}
}
