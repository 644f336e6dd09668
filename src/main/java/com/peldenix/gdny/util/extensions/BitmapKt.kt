@file:JvmName("BitmapKt")

package com.peldenix.gdny.util.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Crops the bitmap to the area given as [left, top, right, bottom].
 */
fun Bitmap.crop(array: Array<Int>): Bitmap {
    // LeftTop의 -수가 들어올 수 있음
    if (array[0] < 0) array[0] = 0
    // Only left and top are clamped, and the caller's array is changed in place; right and bottom
    // must lie within the bitmap and exceed left/top or createBitmap throws.
    if (array[1] < 0) array[1] = 0

    return Bitmap.createBitmap(this, array[0], array[1], array[2] - array[0], array[3] - array[1])
}

/**
 * Rotates the bitmap by the given degrees.
 */
fun Bitmap.rotate(degrees: Int): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(degrees.toFloat())

    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

/**
 * Writes the bitmap as JPEG into [directory] and recycles it.
 */
@Throws(IOException::class)
fun Bitmap.saveToStorage(directory: File, fileName: String): File {
    if (!directory.exists()) directory.mkdirs()

    val file = File(directory, fileName)

    // An existing file of the same name is replaced.
    if (file.exists()) file.delete()

    FileOutputStream(file).use {
        // The receiver is recycled right after compressing, so it must not be used once this
        // returns.
        compress(Bitmap.CompressFormat.JPEG, 90, it)
        // c++ delete
        recycle()
        it.flush()
    }

    return file
}

fun Bitmap.flip(isHorizontal: Boolean): Bitmap {
    val matrix = Matrix()
    if (isHorizontal) {
        // The pivot is at (width, height), not the center; createBitmap with a matrix re-bases the
        // result at the origin, so the output size is unchanged.
        matrix.postScale(-1f, 1f, width.toFloat(), height.toFloat())
    } else {
        matrix.postScale(1f, -1f, width.toFloat(), height.toFloat())
    }
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

/**
 * Draws [overlay], scaled to this bitmap's size, onto a mutable copy of this bitmap.
 *
 * @param alpha recycles this bitmap afterwards when true
 */
fun Bitmap.overlay(overlay: Bitmap, alpha: Boolean = true): Bitmap {
    val drawableToBitmapWidth = width.toFloat() / overlay.width

    // Scales the overlay to exactly this bitmap's size, e.g. a 50x50 overlay on a 200x100 bitmap
    // becomes 200x100.
    val scaleResult = Bitmap.createScaledBitmap(
            overlay,
        // 소수점을 정수로 형변환 할 때 toInt가 내림임
        (overlay.width * drawableToBitmapWidth).toInt(),
        (overlay.height * (height.toFloat()/overlay.height)).toInt(),
            false
    )

    // A mutable ARGB_8888 copy is needed because a Canvas can only draw into a mutable bitmap.
    val result = copy(Bitmap.Config.ARGB_8888, true)

    val canvas = Canvas(result)

    val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    canvas.drawBitmap(scaleResult, 0f, 0f, paint)

    // The scaled overlay is released at once, but the passed-in overlay is not recycled.
    scaleResult.recycle()

    // When true, this bitmap is recycled, so callers must switch to the returned bitmap.
    if(alpha) recycle()

    return result
}

/**
 * Flips the bitmap vertically.
 */
fun Bitmap.upsideDown(): Bitmap {
    return this.let {
        val w = it.width
        val h = it.height
        val matrix = Matrix()
        // The scale has no pivot, but createBitmap moves the flipped content back into a w x h
        // bitmap.
        matrix.setScale(1f, -1f)
        Bitmap.createBitmap(it, 0, 0, w, h, matrix, false)
    }
}
