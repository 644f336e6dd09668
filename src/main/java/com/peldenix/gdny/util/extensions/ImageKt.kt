/*
 * Converts a camera Image to a Bitmap by decoding the raw bytes of its first plane with
 * BitmapFactory, and can scale the result to a given size with filtering.
 */
package com.peldenix.gdny.util.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.Image
import android.util.Size

fun Image.toBitmap(): Bitmap {
    val YBuffer = planes[0].buffer
    val YData = ByteArray(YBuffer.remaining())
    YBuffer.get(YData)
    return BitmapFactory.decodeByteArray(YData, 0, YData.size)
}

fun Image.toScaledBitmap(size: Size): Bitmap {
    return Bitmap.createScaledBitmap(toBitmap(), size.width, size.height, true)
}
