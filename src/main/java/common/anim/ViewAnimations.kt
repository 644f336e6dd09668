package common.anim

import android.animation.ValueAnimator
import android.view.View

/**
 * Small view animations shared by the screens: a height change, a width change and a fade in or
 * out. Sizes are in pixels, durations in milliseconds.
 */
object ViewAnimations {

    /**
     * Animates the view's layout height from its current height to toHeight.
     */
    fun setHeightWithAnimation(view: View, duration: Long, toHeight: Int) {
        ValueAnimator.ofInt(view.height, toHeight).apply {
            this.duration = duration
            addUpdateListener {
                view.layoutParams = view.layoutParams.apply { height = it.animatedValue as Int }
            }
        }.start()
    }

    /**
     * Sets the view's layout width at once.
     */
    fun setLayoutWidth(view: View, width: Int) {
        view.layoutParams = view.layoutParams.apply { this.width = width }
    }

    /**
     * Fades the view in (visible) or out and sets its visibility to match.
     */
    fun switchVisibilityWithAnimation(view: View, visible: Boolean) {
        view.animate().cancel()
        if (visible) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(200L).start()
        } else {
            view.animate().alpha(0f).setDuration(200L).withEndAction { view.visibility = View.GONE }.start()
        }
    }
}
