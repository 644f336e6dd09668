/*
 * Turns resizing back on for the infinite overlay view after a capture; it does nothing when the
 * fragment has no view.
 */
package com.peldenix.gdny.calltoaction.view

import com.peldenix.talvaren.R
import com.peldenix.gdny.calltoaction.camera2.InfiniteOverView

class EnableResizeRunnable(private val fragment: InfiniteOverlayFragment) : Runnable {
    override fun run() {
        fragment.view?.findViewById<InfiniteOverView>(R.id.view_infinite_over)?.enableResizeable()
    }
}
