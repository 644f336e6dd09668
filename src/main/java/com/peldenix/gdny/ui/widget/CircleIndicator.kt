/*
 * Keeps the chosen dot images so later selectDot calls can repaint every dot without being given
 * them again.
 */
package com.peldenix.gdny.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * A row of dots for a pager: createDotPanel makes one dot per page, selectDot marks the current one.
 */
class CircleIndicator : LinearLayout {

    private var dotOffRes: Int = 0
    private var dotOnRes: Int = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun createDotPanel(count: Int, offRes: Int, onRes: Int, position: Int) {
        dotOffRes = offRes
        dotOnRes = onRes
        // Old dots go first, so calling this again rebuilds the row for a new page count.
        removeAllViews()
        for (i in 0 until count) {
            addView(ImageView(context).apply { setPadding(4, 0, 4, 0) })
        }
        selectDot(position)
    }

    fun selectDot(position: Int) {
        // A position outside 0 until childCount leaves every dot off.
        for (i in 0 until childCount) {
            (getChildAt(i) as ImageView).setImageResource(if (i == position) dotOnRes else dotOffRes)
        }
    }
}
