/*
 * Drives a circular progress view through View extension functions, on a 0–10000 scale shown both
 * as a percent label and as a ProgressBar. showProgress reveals the view and sweeps the secondary
 * ring, restarting while much progress is still missing. setProgress first cancels the animator
 * stored in the companion, then applies small gains directly and animates larger ones. If either
 * view id is missing, that update is silently skipped.
 */
package com.peldenix.gdny.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.peldenix.talvaren.R
import app.ui.view.util.animation.switchVisibilityWithAnimation
import com.peldenix.gdny.util.extensions.ifNull

interface ProgressCircleInterface {

    companion object {
        /**
         * Lives in the companion, so one animator is shared by every implementer and view;
         * setProgress cancels and replaces it.
         */
        private var animatorCircle: ValueAnimator? = null
    }

    fun View.updateProgress(progress: Int) {
        findViewById<TextView>(R.id.text_progress_circular)?.let {
            // Integer division of the 0–10000 scale gives whole percent, e.g. 4567 shows 45%.
            it.text = "${progress / 100}%"
        }
        findViewById<ProgressBar>(R.id.progress_circular)?.let {
            it.progress = progress
        }
    }

    fun View.showProgress() {
        switchVisibilityWithAnimation(true)

        ValueAnimator.ofInt(0, 10000).also { animatorCircle ->
            animatorCircle.duration = 1000L

            animatorCircle.addUpdateListener { anim: ValueAnimator ->
                findViewById<ProgressBar>(R.id.progress_circular)?.let {
                    it.secondaryProgress = anim.animatedValue as? Int ?: 0
                }
            }
            animatorCircle.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    // Keep sweeping the secondary ring while a large part of the progress is still missing
                    (10000 - (findViewById<ProgressBar>(R.id.progress_circular)?.progress ?: 0))
                        .takeIf { it >= 2500 && isAttachedToWindow }?.let {
                            // Restarts from the current primary progress at 5 units per ms, e.g.
                            // progress 6000 leaves 4000, sweeping 6000→10000 over 800 ms.
                            animatorCircle.setIntValues(10000 - it, 10000)
                            animatorCircle.duration = it / 5L
                            animatorCircle.start()
                        }.ifNull {
                            // Fills the whole secondary ring instead of leaving a partial sweep.
                            findViewById<ProgressBar>(R.id.progress_circular)?.secondaryProgress = 10000
                        }
                }
            })
            animatorCircle.start()
        }
    }

    fun View.setProgress(result: Double) {
        animatorCircle?.let {
            it.cancel()
            animatorCircle = null
        }
        // e.g. result 0.4567 becomes 4567; toInt truncates toward zero.
        val newProgress = (result * 10000).toInt()
        val nowProgress = findViewById<ProgressBar>(R.id.progress_circular)?.progress ?: 0

        // Gains of at most 500 (5%), and any decrease, are shown at once without animation.
        if (newProgress <= nowProgress + 500) {
            updateProgress(newProgress)
        } else {
            animatorCircle = ValueAnimator.ofInt(nowProgress, newProgress)?.also {
                // Fixed speed of 5 units per ms, e.g. 3000→8000 runs 1000 ms.
                it?.duration = ((newProgress - nowProgress) / 5L)

                it?.addUpdateListener { animator: ValueAnimator ->
                    updateProgress(
                        animator.animatedValue as? Int ?: 0
                    )
                }
                it?.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {}
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationStart(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {
                        updateProgress(newProgress)
                    }
                })
                it.start()
            }
        }
    }

}
