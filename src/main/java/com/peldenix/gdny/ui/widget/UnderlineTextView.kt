/*
 * Turns underlining on for any text the view draws.
 */
package com.peldenix.gdny.ui.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose text is drawn underlined.
 */
class UnderlineTextView : AppCompatTextView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        // The or keeps the paint's other flags; init runs for both constructors.
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
