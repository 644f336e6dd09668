/*
 * Sizes the crop view for the given CropBox mode and Size, then fits the date and time clock lines
 * inside it.
 */
package com.peldenix.gdny.calltoaction.view

import android.util.Size
import cta.preview.CropBox
import com.peldenix.talvaren.R
import com.peldenix.gdny.calltoaction.camera2.ResizableCropView
import com.yy.mobile.rollingtextview.RollingTextView

class CropViewLayoutAction(private val mode: CropBox, private val cropView: ResizableCropView, private val fragment: PreviewCropViewFragment, private val size: Size) : () -> Unit {
    override fun invoke() {
        // Sizing runs before either clock line is fitted, so the fitting calls see the size just
        // set.
        cropView.setCropViewSize(size, mode)
        // Place the date and time lines of the clock inside the crop area
        fragment.view?.findViewById<RollingTextView>(R.id.text_clock_date)?.let {
            with(cropView) { it.fitToCrop(21, 0) }
        }
        fragment.view?.findViewById<RollingTextView>(R.id.text_clock_time)?.let {
            // The time line uses the same first argument, 21, as the date line; only its second
            // argument differs, 54 against 0.
            with(cropView) { it.fitToCrop(21, 54) }
        }
    }
}
