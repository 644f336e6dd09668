/*
 * Builds tolerance ranges around each Rect edge and rotates a Rect about its exact center,
 * returning the integer bounding box of the result.
 */
package com.peldenix.gdny.util.extensions

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF

/**
 * Inclusive on both ends, e.g. left 10 with deltaX 3 gives 7..13.
 */
fun Rect.leftRange(deltaX: Int) = IntRange(left - deltaX, left + deltaX)
fun Rect.topRange(deltaY: Int) = IntRange(top - deltaY, top + deltaY)
fun Rect.rightRange(deltaX: Int) = IntRange(right - deltaX, right + deltaX)
fun Rect.bottomRange(deltaY: Int) = IntRange(bottom - deltaY, bottom + deltaY)


fun Rect.rotate(degree:Int): Rect {
    val matrix = Matrix()
    matrix.setRotate(degree.toFloat(), exactCenterX(), exactCenterY())
    val rotatedRect = RectF(this)
    matrix.mapRect(rotatedRect)
    return Rect().apply {
        // roundOut floors left and top and ceils right and bottom, so the returned Rect covers the
        // rotated float box.
        rotatedRect.roundOut(this)
    }
}
