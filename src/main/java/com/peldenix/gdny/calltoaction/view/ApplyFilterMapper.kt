/*
 * Applies the camera's GPU filter to a captured bitmap as one map step, and passes the bitmap
 * through unchanged when no filter is set.
 */
package com.peldenix.gdny.calltoaction.view

import android.graphics.Bitmap
import io.reactivex.functions.Function
import jp.co.cyberagent.android.gpuimage.GPUImage

/**
 * 사진필터가 있는 경우 적용한다.
 *
 */
internal class ApplyFilterMapper(val owner: PhotoQaPresenter) : Function<Bitmap, Bitmap> {

    override fun apply(bitmap: Bitmap): Bitmap {
        // Each call builds a new GPUImage from the camera fragment's context, and requireContext
        // throws if that fragment is detached.
        return owner.owner.camera.gpuFilter?.let { filter -> GPUImage(owner.owner.camera.requireContext()).apply { setFilter(filter) }.getBitmapWithFilterApplied(bitmap) } ?: bitmap
    }

}
