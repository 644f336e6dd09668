/*
 * Shows the progress_15s bar in the owner's fragment while the animator runs, and hides it on end
 * or cancel. Every lookup goes through the fragment's current view, so no callback does anything
 * once that view is gone.
 */
package com.peldenix.gdny.calltoaction.view

import android.animation.Animator
import android.widget.ProgressBar
import androidx.core.view.isVisible
import com.peldenix.talvaren.R

internal class ProgressAnimatorListener(owner: ProgressAnimatorProvider) : Animator.AnimatorListener {
    private val owner: ProgressAnimatorProvider = owner

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        owner.fragment.view?.findViewById<ProgressBar>(R.id.progress_15s)?.let {
            it.isVisible = false
        }
    }

    /**
     * Android calls onAnimationEnd after onAnimationCancel, so after a cancel the bar is hidden
     * twice, which is harmless.
     */
    override fun onAnimationCancel(animation: Animator) {
        owner.fragment.view?.findViewById<ProgressBar>(R.id.progress_15s)?.let {
            it.isVisible = false
        }
    }

    override fun onAnimationStart(animation: Animator) {
        owner.fragment.view?.findViewById<ProgressBar>(R.id.progress_15s)?.let {
            it.isVisible = true
        }
    }
}
