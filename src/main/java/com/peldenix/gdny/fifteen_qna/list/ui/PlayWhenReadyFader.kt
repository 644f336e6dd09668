/*
 * Control dispatcher that fades the pause frame out when playback is requested and back in when
 * paused, over 200 ms, then returns the default dispatch result.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.Player
import com.peldenix.gdny.util.extensions.fade

class PlayWhenReadyFader(
    private val playerView: PlayerRecyclerView
) : DefaultControlDispatcher() {
    override fun dispatchSetPlayWhenReady(player: Player, playWhenReady: Boolean): Boolean {
        if (playWhenReady)
        // Fade out the pause frame.
            playerView.pauseView?.fade(0.0f, 200L)
        else
        // Show the pause frame
            playerView.pauseView?.fade(1.0f, 200L)
        return super.dispatchSetPlayWhenReady(player, playWhenReady)
    }
}
