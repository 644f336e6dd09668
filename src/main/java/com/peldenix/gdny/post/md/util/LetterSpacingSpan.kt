/*
 * Span that sets a fixed letter spacing, in ems, on the text paint.
 */
package com.peldenix.gdny.post.md.util

import android.annotation.TargetApi
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

@TargetApi(21)
class LetterSpacingSpan(val letterSpacing: Float) : MetricAffectingSpan() {
    /**
     * Both measuring and drawing route through here, so measured widths match the drawn text.
     */
    private fun apply(paint: TextPaint) {
        paint.letterSpacing = letterSpacing
    }

    override fun updateMeasureState(paint: TextPaint) {
        apply(paint)
    }

    override fun updateDrawState(ds: TextPaint) {
        apply(ds)
    }

}
