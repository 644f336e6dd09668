/*
 * Passes a close-button click to whatever listener the overlay holds at click time, and does
 * nothing while that listener is null.
 */
package app.secretfile.pdf.preview

import android.view.View

internal class CloseClickListener(private val pdfOverlay: PdfOverlayView) : View.OnClickListener {
    override fun onClick(v: View?) {
        pdfOverlay.listener?.onCloseClick()
    }
}
