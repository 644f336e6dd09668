package com.peldenix.gdny.calltoaction.view

import android.graphics.Bitmap
import android.media.ImageReader
import com.peldenix.gdny.util.extensions.toBitmap
import io.reactivex.functions.Function

/**
 * Function to turn a [android.media.Image] into a [Bitmap]
 */
internal object ImageToBitmap : Function<ImageReader, Bitmap> {

    /**
     * Read a [ImageReader] into a [Bitmap]
     */
    override fun apply(reader: ImageReader): Bitmap {

        // A null image from the reader yields a null Bitmap.
        return reader.acquireNextImage().run {
            // Close happens after conversion, freeing the reader's buffer for the next image.
            toBitmap().also { close() }
        }
    }
}
