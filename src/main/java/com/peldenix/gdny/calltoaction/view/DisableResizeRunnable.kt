/*
 * Posted to the UI thread before an overlay capture. It turns resizing off on the infinite overlay
 * view and refreshes the timestamp text through the fragment.
 */
package com.peldenix.gdny.calltoaction.view

import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.calltoaction.camera2.InfiniteOverView

class DisableResizeRunnable(private val fragment: InfiniteOverlayFragment) : Runnable {
    override fun run() {
        fragment.view?.findViewById<InfiniteOverView>(R.id.view_infinite_over)?.disableResizeable()
        fragment.view?.findViewById<TextView>(R.id.text_date)?.let {
            fragment.showTimestamp(it)
        }
    }
}
