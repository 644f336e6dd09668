/*
 * Photo and video modes, each with a default lens facing, a target size whose aspect ratio filters
 * CameraController's output sizes, and layout ratio, bias and bottom-margin values.
 */
package com.peldenix.gdny.calltoaction.camera2

import android.hardware.camera2.CameraCharacteristics
import android.util.Size
import com.peldenix.gdny.util.getDp

enum class CaptureMode(val lendFacing: Int, val size: Size, val dimensionRatio: String, val verticalBias: Float, val marginBottom: Int) {
    PHOTO(CameraCharacteristics.LENS_FACING_BACK, Size(1280, 960), "3:4", 0.5F, getDp(130)),
    VIDEO(CameraCharacteristics.LENS_FACING_FRONT, Size(1280, 720), "9:16", 0F, 0)
}
