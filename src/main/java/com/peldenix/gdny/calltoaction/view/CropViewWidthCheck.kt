/*
 * Returns true only when the crop view's width is above zero, which happens once it has been laid
 * out.
 */
package com.peldenix.gdny.calltoaction.view

import android.util.Size
import com.peldenix.gdny.calltoaction.camera2.ResizableCropView

class CropViewWidthCheck(private val cropView: ResizableCropView, private val fragment: PreviewCropViewFragment, private val size: Size) : () -> Boolean {
    override fun invoke(): Boolean {
        return cropView.width > 0
    }
}
