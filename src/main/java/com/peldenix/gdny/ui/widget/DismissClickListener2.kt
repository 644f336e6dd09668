package com.peldenix.gdny.ui.widget

import android.view.View

/**
 * Listener to handle a click on the DownloadOverlayView's Dismiss button.
 */
class DismissClickListener2(private val overlay: DownloadOverlayView) : View.OnClickListener {
    /**
     * Calls the lateinit dismiss callback, which throws if onDismisslistener was never called
     * first.
     */
    override fun onClick(v: View?) {
        overlay.mDismisslistener()
    }
}
