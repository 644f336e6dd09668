/*
 * Applies bold or colour spans over a start-to-end range of a SpannableStringBuilder. The colour
 * defaults to the accent colour resource.
 */
package com.peldenix.gdny.util.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.peldenix.talvaren.R

fun SpannableStringBuilder.boldSpannable(start: Int, end: Int) {
    val bss = StyleSpan(Typeface.BOLD) // Span to make text bold
    // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge out of the span. start and end
    // must lie within the text with start not after end, or setSpan throws.
    this.setSpan(bss, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.colorSpannable(context: Context, colorRes: Int = R.color.colorAccent, start: Int, end: Int) {
    val color = ForegroundColorSpan(ContextCompat.getColor(context, colorRes)) // Span to color the text
    this.setSpan(color, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
