package app.meet.apply.adapter

import android.animation.ValueAnimator
import android.view.View

/**
 * Applies each animated height to the target view, so the section grows or shrinks with the
 * animation.
 */
class ViewHeightUpdateListener(private val target: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        target.layoutParams = target.layoutParams.apply { height = animation.animatedValue as Int }
    }
}
