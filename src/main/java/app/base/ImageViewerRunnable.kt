/*
 * Builds and shows a full-screen image viewer over the given URLs, starting at the first image. A
 * download overlay shows the current URL and filename. A page-change listener keeps the overlay in
 * step as pages change, and the overlay's dismiss callback closes the viewer.
 */
package app.base

import android.app.Activity
import android.content.Context
import com.stfalcon.imageviewer.StfalconImageViewer
import com.peldenix.gdny.ui.widget.DownloadOverlayView

internal class ImageViewerRunnable(
    val activity: Activity?,
    val urls: List<String>?,
    val filenames: List<String>?,
    val downloadable: Boolean
) : Runnable {
    override fun run() {
        val downloadOverlay = DownloadOverlayView(activity as Context).apply {
            url = urls?.get(0)
            filename = filenames?.get(0)
            setDownloadable(downloadable)

            // The indicator is set only for a non-empty list, with a null position and the image
            // count.
            urls?.let {
                if (it.isNotEmpty()) {
                    setIndicator(true, null, it.size)
                }
            }
        }

        val imageLoader: com.stfalcon.imageviewer.loader.ImageLoader<String> = GlideImageLoader(this)

        val dialog: StfalconImageViewer<*> = StfalconImageViewer.Builder(activity, urls, imageLoader)
            .withStartPosition(0)
            .withHiddenStatusBar(true)
            .withOverlayView(downloadOverlay)
            .withImageChangeListener(ViewerPageChangeListener(this, downloadOverlay))
            .show()

        downloadOverlay.onDismisslistener(DismissDialogAction(dialog))
    }
}
