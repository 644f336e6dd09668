package com.peldenix.gdny.fifteen_qna.list.adapters

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView

/**
 * Takes a finished like animation's view out of its container, so taps do not pile up views.
 */
internal class LikeAnimatorListener(
    private val container: FrameLayout,
    private val animationView: LottieAnimationView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        container.removeView(animationView)
    }
}
