package com.peldenix.gdny.fifteen_qna.list.ui

import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

/**
 * Pauses on drag and picks the next video when scrolling stops, only when more than one media
 * object exists.
 */
class PlayerScrollListener(
    private val playerView: PlayerRecyclerView
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (playerView.mediaObjects.size > 1) {
            // There's a special case when the end of the list has been reached.
            // Need to handle that with this bit of logic
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                Timber.d("MasterPlayer onScrollStateChanged: called.")
                playerView.showThumbnail()
                // When the list cannot scroll further down the end case is flagged with true.
                if (!recyclerView.canScrollVertically(1))
                    playerView.playVideo(true)
                else
                    playerView.playVideo(false)

                playerView.playerEventListener?.onScrollStateChanged()
            }

            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                playerView.pausePlayer()
            }
        }
    }
}
