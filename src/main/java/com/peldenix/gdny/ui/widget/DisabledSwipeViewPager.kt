/*
 * A ViewPager that, unless swipeDisabled is true, ignores drag moves, so pages change only through
 * setCurrentItem. It scrolls smoothly only when smoothScrollEnabled is set.
 */
package com.peldenix.gdny.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.MotionEventCompat
import androidx.viewpager.widget.ViewPager

class DisabledSwipeViewPager: ViewPager {

    private var swipeDisabled: Boolean = false
    var smoothScrollEnabled = false

    constructor(context: Context):super(context) {
    }
    constructor(context: Context, attrs: AttributeSet): super(context, attrs){
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (swipeDisabled) return super.onInterceptTouchEvent(ev)
        // Non-move events still reach the pager, but touches are never intercepted
        if (MotionEventCompat.getActionMasked(ev) != MotionEvent.ACTION_MOVE && super.onInterceptTouchEvent(ev)) {
            super.onTouchEvent(ev)
        }
        // Always false, so child views keep receiving the gesture.
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (swipeDisabled) return super.onTouchEvent(ev)

        // Move events return false, so a drag never scrolls the pager.
        return MotionEventCompat.getActionMasked(ev) != MotionEvent.ACTION_MOVE && super.onTouchEvent(ev)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        // The caller's smoothScroll is ignored, and smoothScrollEnabled, which defaults to false,
        // decides instead.
        super.setCurrentItem(item, smoothScrollEnabled)
    }

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }
}
