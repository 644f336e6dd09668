package com.peldenix.gdny.util.extensions

import android.view.View

/**
 * Animates the view's alpha to alpha over duration milliseconds.
 */
fun View.fade(alpha: Float, duration: Long = 300L) {
    animate().cancel()
    animate().alpha(alpha).setDuration(duration).start()
}

/**
 * Shows the view from fully transparent to opaque over duration milliseconds.
 */
fun View.fadeIn(duration: Long = 300L) {
    alpha = 0f
    visibility = View.VISIBLE
    fade(1f, duration)
}
