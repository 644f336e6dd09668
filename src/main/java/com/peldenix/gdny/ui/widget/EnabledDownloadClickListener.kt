package com.peldenix.gdny.ui.widget

import android.view.View

/**
 * Listener to handle a click on the DownloadOverlayView's enabled Download button.
 */
class EnabledDownloadClickListener(private val overlay: DownloadOverlayView) : View.OnClickListener {
    /**
     * Attached only when initDownloadButton(true) enables the button.
     */
    override fun onClick(v: View?) {
        overlay.startDownload()
    }
}
