/*
 * Plays a one-shot Lottie like animation inside a FrameLayout: each call creates a fresh view,
 * picks its asset from the color value, adds it to the layout and removes it when playback ends.
 * Views are never reused, so overlapping calls stack separate animations.
 */
package com.peldenix.gdny.util.extensions

import android.animation.Animator
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView

private fun getLikeAnimation(color : Long):String{

    // The asset index is color modulo 5, so color 7 gives index 2 and "3h_blu.json".
    return mutableListOf(
            "1h_red.json" ,
            "2h_mag.json" ,
            "3h_blu.json" ,
            "4h_gre.json" ,
            "5h_yel.json" ,
            "6h_ora.json").get((color % 5).toInt())

}

fun FrameLayout.playFifteenLikeAnimation(color: Long){
    LottieAnimationView(context).also { lottieAnimationView ->
        val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lottieAnimationView.layoutParams = params
        lottieAnimationView.progress = 0f
        lottieAnimationView.setAnimation(getLikeAnimation(color))
        lottieAnimationView.playAnimation()
        lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // Removing the view here keeps finished animations from piling up in the layout.
            override fun onAnimationEnd(animation: Animator) {
                this@playFifteenLikeAnimation.removeView(lottieAnimationView)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        this@playFifteenLikeAnimation.addView(lottieAnimationView)
    }
}
