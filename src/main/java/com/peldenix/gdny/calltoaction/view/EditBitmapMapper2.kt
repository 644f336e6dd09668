/*
 * A map step that first shows the bitmap as the camera fragment's still image, then returns the
 * selected fragment's edited result.
 */
package com.peldenix.gdny.calltoaction.view

import android.graphics.Bitmap
import io.reactivex.functions.Function

/**
 * 화면에서 보여지는 사진을 정지 이미지로 지정하고 편집을 수행한다.
 *
 */
internal class EditBitmapMapper2(private val listener: CameraCaptureListener) : Function<Bitmap, Bitmap> {

    override fun apply(bitmap: Bitmap): Bitmap {
        listener.owner.cameraFragment.setStillImage(bitmap)
        return listener.owner.selectedFragment.edit(bitmap)
    }

}
