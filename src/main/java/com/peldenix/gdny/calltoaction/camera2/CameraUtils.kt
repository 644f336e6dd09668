/*
 * Helpers for camera output setup: choosing an output size by pixel area, and tearing down an
 * ImageReader that a request targets.
 */
package com.peldenix.gdny.calltoaction.camera2

import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Build
import android.util.Size

import com.peldenix.gdny.util.extensions.contains
import com.peldenix.gdny.util.extensions.takeIfNotEmpty

import java.util.Collections

object CameraUtils {

    private val sizeComparator = SizeAreaComparator

    /**
     * Removes the reader's surface from the builder before closing the reader, so later builds no
     * longer target it. Free buffers are discarded first, on API 28 and above only.
     */
    internal fun clear(builder: CaptureRequest.Builder, reader: ImageReader) {
        when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            true -> reader.discardFreeBuffers()
            else -> null
        }
        builder.removeTarget(reader.surface)
        reader.close()
    }

    // Smallest size containing the requested one, otherwise the largest available size
    internal fun optimalSizeTo(list: List<Size>, size: Size): Size? {
        val list2 = mutableListOf<Size>().apply {
            list.forEach { if (it.contains(size)) {
                this.add(it)
            } }
        }
        // Candidates are the sizes for which contains() holds, and the one with the least area
        // wins. With no candidates, the largest-area size of the whole list is returned, and an
        // empty list gives null.
        return list2.takeIfNotEmpty()?.let { Collections.min(
            it,
            FunctionComparator(sizeComparator)
        ) } ?: list.takeIfNotEmpty()?.let { return Collections.max(list, FunctionComparator(sizeComparator)) }

    }
}
