/*
 * Starts the overlay's download whenever the view it is attached to is clicked.
 */
package com.peldenix.gdny.ui.widget

import android.view.View

class DownloadClickListener( private val overlay: DownloadOverlayView) : View.OnClickListener {
    override fun onClick(v: View?) {
        overlay.startDownload()
    }
}
