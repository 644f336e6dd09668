/*
 * Calls the starter's onComplete when the width animation ends, including after a cancel, since
 * Android reports an end after a cancel; other events are ignored.
 */
package com.peldenix.gdny.video15s.videoreply.ui

import android.animation.Animator

internal class WidthAnimatorListener(val distance: Int, val runnable: WidthAnimationStarter, val startWidth: Int, val targetWidth: Int, val fullWidth: Int) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        runnable.onComplete()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
