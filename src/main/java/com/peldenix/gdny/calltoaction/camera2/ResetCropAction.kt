/*
 * Callable that, when invoked, restores the crop box warning colour to its last saved value.
 */
package com.peldenix.gdny.calltoaction.camera2

import kotlin.jvm.internal.Ref

class ResetCropAction(val ref: Ref.ObjectRef<Boolean?>, val cropView: ResizableCropView, val index: Int) : () -> Unit {

    override fun invoke() {
        cropView.cropBoxWarningColor = cropView.lastCropBoxWarningColor
    }

}
