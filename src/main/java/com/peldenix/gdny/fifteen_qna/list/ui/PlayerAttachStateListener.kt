/*
 * When the list child that hosts the video view detaches from the window, the player view removes
 * its video view; attaching children does nothing.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PlayerAttachStateListener(
    private val playerView: PlayerRecyclerView
) : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewDetachedFromWindow(view: View) {
        if (playerView.viewHolderParent != null && playerView.viewHolderParent == view) {
            playerView.removeVideoView()
        }
    }

    override fun onChildViewAttachedToWindow(view: View) {}
}
