/*
 * Animates the post button's progress label toward a fraction of the button's width. Any running
 * label animation is cancelled first. A new ValueAnimator then grows the label from its current
 * width, with ProgressUpdateListener updating it each frame and WidthAnimatorListener calling
 * onComplete at the end.
 */
package com.peldenix.gdny.video15s.videoreply.ui

import android.animation.ValueAnimator
import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.setIntPercentText
import com.peldenix.gdny.util.extensions.takeIfPositive
import com.peldenix.gdny.util.extensions.widthOrZero

internal class WidthAnimationStarter(val fragment: VideoReplyMainFragment, val view: TextView, val fraction: Double, val onComplete: () -> Unit) : Runnable {
    override fun run() {
        fragment.textAnimator?.let {
            // Cancelling a running animator also ends it, so its listener's onComplete runs before
            // the new animation starts.
            it.cancel()
            fragment.textAnimator = null
        }


        fragment.view?.findViewById<TextView>(R.id.button_text_post)
                .let { it.widthOrZero }.apply {
                    val fullWidth = this
                    // Example: a 400 px button, fraction 0.5 and a 100 px label give a target of
                    // 200 and a distance of 100.
                    val targetWidth = (fraction * this).toInt()
                    val startWidth = view.width
                    val distance = (targetWidth - startWidth).takeIfPositive()

                    distance?.let {
                        fragment.textAnimator = ValueAnimator.ofInt(startWidth, targetWidth).apply {
                            // The full width takes 5000 ms, so that 100 px distance lasts 1250 ms.
                            duration = ((it.toDouble() / fullWidth) * 5000).toLong()
                            addUpdateListener(ProgressUpdateListener(it, this@WidthAnimationStarter, startWidth, targetWidth, fullWidth))
                            addListener(WidthAnimatorListener(it, this@WidthAnimationStarter, startWidth, targetWidth, fullWidth))
                            start()
                        }
                    }.ifNull {

                        // With nothing to animate, completion still fires once the fraction
                        // reaches 1.
                        if (fraction >= 1) {
                            onComplete()
                        }
                        view.setIntPercentText(fraction)
                    }
                }
    }
}
