package com.peldenix.gdny.calltoaction.view

import android.graphics.Bitmap
import io.reactivex.functions.Function

/**
 * Functional class to rotate a [Bitmap]
 */
internal class BitmapRotator(private val source: PhotoQaPresenter) : Function<Bitmap, Bitmap> {

    /**
     * Rotates the [Bitmap]
     */
    override fun apply(bitmap: Bitmap): Bitmap {

        // Needs the presenter's fragment and its camera fragment to exist.
        return source.owner.camera.rotate(bitmap)
    }
}
