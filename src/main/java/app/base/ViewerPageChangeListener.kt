/*
 * Keeps the download overlay in step with the viewer page. On each change it resets the download
 * button and shows that position's URL, filename and indicator.
 */
package app.base

import com.stfalcon.imageviewer.listeners.OnImageChangeListener
import com.peldenix.gdny.ui.widget.DownloadOverlayView

internal class ViewerPageChangeListener(
    private val launcher: ImageViewerRunnable,
    private val widget: DownloadOverlayView
) : OnImageChangeListener {
    override fun onImageChange(position: Int) {
        widget.initDownloadButton(launcher.downloadable)
        widget.url = launcher.urls?.get(position)
        widget.filename = launcher.filenames?.get(position)
        widget.setIndicator(true, position, launcher.urls!!.size)
    }
}
