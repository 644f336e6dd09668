/*
 * Limits each clip to 15 seconds by watching ExoPlayer progress updates, and stores the capped
 * position on the recycler view.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerControlView
import timber.log.Timber

class ProgressUpdateListener(private val recyclerView: PlayerRecyclerView): PlayerControlView.ProgressUpdateListener {

    override fun onProgressUpdate(position: Long, bufferedPosition: Long) {
        recyclerView.videoPlayer?.let { player ->
            Timber.d("MasterPlayer playVideo progress position: $position")
            // For example, 9000 ms is stored as it is, and 20000 ms is stored as 15000.
            recyclerView.previousProgress = if(position <= 15000L) position else 15000L
            // Past the 15 second limit: restart or jump to the end of the clip
            if (position in 15001L until player.duration - 2) {
                if (player.repeatMode == Player.REPEAT_MODE_ALL) {
                    player.seekToDefaultPosition()
                }
                else {
                    player.seekTo(player.duration - 1)
                }
            }
        }
    }
}
