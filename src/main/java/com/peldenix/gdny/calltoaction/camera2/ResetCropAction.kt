package com.peldenix.gdny.calltoaction.camera2

import kotlin.e.b.N

class ResetCropAction(val ref: N, val cropView: ResizableCropView, val index: Int) : () -> Unit {

    override fun invoke() {
        // Restores the crop box warning color saved earlier in lastCropBoxWarningColor.
        cropView.cropBoxWarningColor = cropView.lastCropBoxWarningColor
    }

}
