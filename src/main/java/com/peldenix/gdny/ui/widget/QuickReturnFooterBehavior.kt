/*
 * Slides a footer view out and back in as vertical nested scrolls pass through the coordinator.
 * Scroll deltas are summed per direction: a positive sum leads to the hide check, and a negative
 * sum beyond the threshold leads to the show check. Each check starts a 200 ms translation whose
 * listener receives this behavior and the child. animState, which starts idle, combines with
 * visibility to decide whether the view counts as shown or hidden.
 */
package com.peldenix.gdny.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.peldenix.gdny.util.dp

class QuickReturnFooterBehavior : CoordinatorLayout.Behavior<View> {
    internal var animState = STATE_IDLE
    private var accumulatedScroll: Int = 0

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int): Boolean {
        return axes and View.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray) {
        // A change of direction drops the old sum, so a sum of -30 followed by dy 10 becomes 10,
        // not -20.
        if (dy > 0 && accumulatedScroll < 0 || dy < 0 && accumulatedScroll > 0) {
            accumulatedScroll = 0
        }

        accumulatedScroll += dy

        if (accumulatedScroll > 0 && !isShown(child)) {
            hide(child)
        } else if (accumulatedScroll < -(child.height - 200.dp) && !isHidden(child)) {
            show(child)
        }
    }

    private fun isShown(child: View): Boolean {
        return if (child.visibility == View.VISIBLE)
            animState == STATE_SHOWN
        else
            animState != STATE_HIDDEN
    }

    private fun isHidden(child: View): Boolean {
        return if (child.visibility != View.VISIBLE)
            animState == STATE_HIDDEN
        else
            animState != STATE_SHOWN
    }

    private fun show(child: View) {
        child.animate().cancel()
        child.animate()
            .translationY(0f)
            .setInterpolator(interpolator)
            .setDuration(200)
            .setListener(AddButtonHolder(this, child))
    }

    private fun hide(child: View) {
        child.animate().cancel()
        val listener = MarketPlaceItem(this, child)
        child.animate()
            .translationY(child.height.toFloat())
            .setInterpolator(interpolator)
            .setDuration(200)
            .setListener(listener)
    }

    companion object {

        const val STATE_IDLE = 0
        internal var STATE_SHOWN = 1
        internal var STATE_HIDDEN = 2

        private val interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
    }
}
