/*
 * Builds and shows a viewer for a single image URL, with an overlay that offers a download and a
 * position indicator. It runs as the callable of the Single made in ShowImageViewerAction and
 * reaches the fragment through that action's listener.
 */
package com.peldenix.gdny.photo_qna.chat.ui

import android.content.Context
import com.stfalcon.imageviewer.StfalconImageViewer
import com.peldenix.gdny.ui.widget.DownloadOverlayView
import java.util.concurrent.Callable

internal class ImageViewerLoader(internal val action: ShowImageViewerAction) : Callable<Unit> {
    override fun call() {
        loadImage(arrayListOf(action.url))
    }

    private fun loadImage(imageList: ArrayList<String>) {
        // The cast throws if the fragment has lost its activity before this runs.
        val context = action.listener.fragment.activity as Context

        val overlayView = DownloadOverlayView(context).apply {
            this.url = imageList.getOrNull(0)
            this.filename = imageList.getOrNull(0)?.substringAfterLast("/")
            setDownloadable(true)

            if (imageList.isNotEmpty()) {
                setIndicator(true, entryCount = imageList.size)
            }
        }

        val imageLoader = GlideImageLoader(this)

        val imageViewerBuilder = StfalconImageViewer.Builder(action.listener.fragment.activity, imageList, imageLoader)
            .withStartPosition(0)
            .withHiddenStatusBar(true)
            .withOverlayView(overlayView)
            .withImageChangeListener(ImageChangeListener(overlayView, true, imageList))

        val viewer = imageViewerBuilder.show()
        // Registered only after show() because it needs the viewer instance that show() returns.
        overlayView.onDismisslistener(DismissDialogAction(viewer))
    }
}
