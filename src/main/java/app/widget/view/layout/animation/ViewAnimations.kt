package app.widget.view.layout.animation

import android.animation.ValueAnimator
import android.view.View

/**
 * Sets the view's height in pixels at once.
 */
fun View.setLayoutHeight(height: Int) {
    layoutParams = layoutParams?.apply { this.height = height }
}

/**
 * Animates the view's height from its current height to the given one, in pixels.
 */
fun View.setHeightWithAnimation(duration: Long, height: Int) {
    ValueAnimator.ofInt(this.height, height).apply {
        this.duration = duration
        addUpdateListener { setLayoutHeight(it.animatedValue as Int) }
    }.start()
}

/**
 * Show/hide and size helpers for views, called with the view as first argument.
 */
object ViewAnimations {

    /**
     * Fades the view in (made visible first) or out (gone once faded).
     */
    fun switchVisibilityWithAnimation(view: View, visible: Boolean) {
        view.animate().cancel()
        if (visible) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).start()
        } else {
            view.animate().alpha(0f).withEndAction { view.visibility = View.GONE }.start()
        }
    }

    /**
     * Sets the view's width in pixels at once.
     */
    fun setLayoutWidth(view: View, width: Int) {
        view.layoutParams = view.layoutParams?.apply { this.width = width }
    }

    fun setHeightWithAnimation(view: View, duration: Long, height: Int) = view.setHeightWithAnimation(duration, height)
}
