/*
 * A base view holder that plays a coloured Lottie like animation in a given frame. It picks the
 * asset by indexing six file names with likeClickCount, which subclasses raise before each play
 * and which wraps back to zero once it passes five. Each play adds a new animation view to the
 * container and hands the container and that view to LikeAnimatorListener.
 */
package com.peldenix.gdny.fifteen_qna.list.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

abstract class LikeAnimationViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    var likeClickCount = 0

    private fun nextAnimationAsset(): String {
        // The valid indices are 0 to 5. Because the count is raised before each play, the first
        // tap after a reset picks index 1, and the sequence runs 1, 2, 3, 4, 5, 0, 1.
        if (likeClickCount > 5) {
            likeClickCount = 0
        }
        return mutableListOf(
            "1h_red.json",
            "2h_mag.json",
            "3h_blu.json",
            "4h_gre.json",
            "5h_yel.json",
            "6h_ora.json"
        )[likeClickCount]
    }


    fun playLikeAnimation(container: FrameLayout) {
        // A new view is made for each play, so quick repeated taps stack several animations in the
        // container.
        val animationView = LottieAnimationView(container.context)
        animationView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        animationView.progress = 0f
        animationView.setAnimation(nextAnimationAsset())
        animationView.playAnimation()
        // The listener receives both the container and this view.
        animationView.addAnimatorListener(LikeAnimatorListener(container, animationView))
        container.addView(animationView)
    }
}
