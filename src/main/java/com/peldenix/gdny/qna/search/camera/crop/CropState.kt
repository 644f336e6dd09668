package com.peldenix.gdny.qna.search.camera.crop

import android.graphics.RectF

/**
 * The crop area CropImageView draws: Valid shows the lock icon in its centre, Invalid a plain dot.
 */
sealed class CropState {
    abstract val cropRect: CropRect

    data class Valid(override val cropRect: CropRect) : CropState()

    data class Invalid(override val cropRect: CropRect) : CropState()
}

/**
 * The crop area's edges in view pixels.
 */
data class CropRect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun toRect(): RectF = RectF(left, top, right, bottom)
}
