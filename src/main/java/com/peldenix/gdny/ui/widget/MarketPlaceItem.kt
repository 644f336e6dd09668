/*
 * Animator listener that sets a QuickReturnFooterBehavior's animState to STATE_SHOWN while an
 * animation runs and to STATE_IDLE when it ends, and hides the view at the end unless that run was
 * cancelled.
 */
package com.peldenix.gdny.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class MarketPlaceItem constructor(
        private val behavior: QuickReturnFooterBehavior,
        private val view: View) : AnimatorListenerAdapter() {
    private var cancelled = false

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        behavior.animState = QuickReturnFooterBehavior.STATE_IDLE
        // Android calls onAnimationCancel before onAnimationEnd, so the flag keeps a cancelled run
        // from hiding the view; onAnimationStart clears it so one cancel does not carry over to
        // the next run.
        if (!cancelled) {
            view.visibility = View.INVISIBLE
        }
    }

    override fun onAnimationStart(animation: Animator) {
        behavior.animState = QuickReturnFooterBehavior.STATE_SHOWN
        cancelled = false
        view.visibility = View.VISIBLE
    }
}
