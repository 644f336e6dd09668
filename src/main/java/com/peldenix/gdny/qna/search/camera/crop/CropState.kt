package com.peldenix.gdny.qna.search.camera.crop

import android.graphics.RectF

/**
 * The crop rectangle in view coordinates.
 */
data class CropRect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun toRect(): RectF = RectF(left, top, right, bottom)
}

/**
 * What CropImageView draws: a Valid crop shows the lock icon at its centre, any other crop a
 * plain circle.
 */
sealed class CropState(open val cropRect: CropRect) {
    data class Valid(override val cropRect: CropRect) : CropState(cropRect)
    data class Invalid(override val cropRect: CropRect) : CropState(cropRect)
}
