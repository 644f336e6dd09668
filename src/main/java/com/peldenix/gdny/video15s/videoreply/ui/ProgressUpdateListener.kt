/*
 * Per-frame width update that turns the animated width into a percent label and grows the view to
 * match.
 */
package com.peldenix.gdny.video15s.videoreply.ui

import android.animation.ValueAnimator
import com.peldenix.gdny.util.extensions.setIntPercentText
import app.widget.view.layout.animation.ViewAnimations

internal class ProgressUpdateListener(val distance: Int, val runnable: WidthAnimationStarter, val startWidth: Int, val targetWidth: Int, val fullWidth: Int): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = (animation.animatedValue as? Int) ?: 0
        // For example, a value of 200 with fullWidth 400 gives 0.5, so the label shows that
        // percent and the width target is 200.
        val percent = value.toDouble() / fullWidth

        runnable.view.setIntPercentText(percent)

        (fullWidth * percent)
                .takeIf {
                    // The view only widens; a smaller value leaves the current width in place.
                    runnable.view.width < it
                }
                ?.let {
                    ViewAnimations.setLayoutWidth(runnable.view, it.toInt())
                }
    }
}
