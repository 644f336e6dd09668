/*
 * Animator pause listener whose pause and resume callbacks both ignore the event.
 */
package com.peldenix.gdny.calltoaction.view

import android.animation.Animator

internal class NoOpPauseListener : Animator.AnimatorPauseListener {
    override fun onAnimationPause(animation: Animator?) {
    }

    override fun onAnimationResume(animation: Animator?) {
    }
}
