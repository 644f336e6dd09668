/*
 * Animator listener that keeps a QuickReturnFooterBehavior's animState in step with one animation:
 * the state becomes STATE_HIDDEN and the view is made visible when it starts, and STATE_IDLE when
 * it ends.
 */
package com.peldenix.gdny.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class AddButtonHolder constructor(
        private val behavior: QuickReturnFooterBehavior,
        private val view: View) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animator: Animator) {
        behavior.animState = QuickReturnFooterBehavior.STATE_IDLE
    }

    override fun onAnimationStart(animator: Animator) {
        behavior.animState = QuickReturnFooterBehavior.STATE_HIDDEN
        view.visibility = View.VISIBLE
    }
}
