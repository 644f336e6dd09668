/*
 * On each animator frame, writes the animated value into the fragment's text_progress_current view
 * through setMmss.
 */
package com.peldenix.gdny.calltoaction.view

import android.animation.ValueAnimator
import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.setMmss

internal class ProgressUpdateListener(owner: ProgressAnimatorProvider) : ValueAnimator.AnimatorUpdateListener {
    private val owner: ProgressAnimatorProvider = owner

    override fun onAnimationUpdate(animation: ValueAnimator) {
        owner.fragment.view?.findViewById<TextView>(R.id.text_progress_current)?.let {
            // A value that is not an Int reaches setMmss as null instead of throwing a cast error.
            it.setMmss(animation.animatedValue as? Int)
        }
    }
}
