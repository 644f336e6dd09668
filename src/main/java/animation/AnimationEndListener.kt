/*
 * Tied to one host layout and one Lottie view. Only the end callback does anything; the other
 * three are empty because Animator.AnimatorListener requires all four.
 */
package animation

import android.animation.Animator
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView

/**
 * Removes a finished overlay animation view from its layout.
 */
class AnimationEndListener(private val animationLayout: FrameLayout, private val animationView: LottieAnimationView) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        animationLayout.removeView(animationView)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
