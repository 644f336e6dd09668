/*
 * Each call builds a new animator that drives the progress_15s bar's progress from 0 to 15000 over
 * 15000 ms, so one unit equals one millisecond. Start/end, update and pause listeners are
 * attached.
 */
package com.peldenix.gdny.calltoaction.view

import android.animation.ObjectAnimator
import android.widget.ProgressBar
import com.peldenix.talvaren.R

/**
 * Provides the ObjectAnimator for the progress bar
 */
internal class ProgressAnimatorProvider(internal val fragment: VideoCallToActionFragment) :
    () -> ObjectAnimator {

    /**
     * Provides a ObjectAnimator
     */
    override fun invoke(): ObjectAnimator {

        return ObjectAnimator.ofInt(
            fragment.view?.findViewById<ProgressBar>(R.id.progress_15s),
            "progress",
            0, 15000
        ).apply {
            duration = 15000L
            // A null interpolator makes the animation linear.
            interpolator = null
            addListener(ProgressAnimatorListener(this@ProgressAnimatorProvider))
            addUpdateListener(ProgressUpdateListener(this@ProgressAnimatorProvider))
            addPauseListener(NoOpPauseListener())
        }
    }
}
