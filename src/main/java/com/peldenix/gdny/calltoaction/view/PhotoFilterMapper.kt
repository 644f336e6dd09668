package com.peldenix.gdny.calltoaction.view

import android.graphics.Bitmap
import com.peldenix.gdny.jni.NativeImage
import io.reactivex.functions.Function
import org.opencv.android.Utils
import org.opencv.core.Mat

/**
 * Maps a Bitmap `filter` by the value set on the camera
 */
internal class PhotoFilterMapper(private val source: PhotoQaPresenter) : Function<Bitmap, Bitmap> {

    /**
     * Receives a bitmap, applies the native filter and returns the filtered Bitmap
     */
    override fun apply(bitmap: Bitmap): Bitmap {

        // A null filter returns the bitmap untouched.
        val filter = source.owner.camera.photoFilter

        if (filter != null) {
            /**
             * Read the original image
             */
            val mat = Mat()

            // The source Mat is read from the bitmap; the native side writes into a new Mat of the
            // same size and type.
            Utils.bitmapToMat(bitmap, mat)

            /**
             * Create a sized canvas for writing
             */
            val targetMat = Mat(mat.rows(), mat.cols(), mat.type())

            /**
             * Write and apply filters on the native side
             */
            NativeImage.filter(mat.nativeObjAddr, targetMat.nativeObjAddr, filter)

            /**
             * Write the Mat bitmap data native reference to the bitmap passed and return
             */
            Utils.matToBitmap(targetMat, bitmap)
            mat.release()
            targetMat.release()
        }

        /**
         * Return the filtered Bitmap
         */
        return bitmap
    }
}
