/*
 * Handles taps on the like button. It reports the like to the holder's listener, then raises the
 * holder's counter and plays the next like animation in the given frame; the animation plays even
 * when there is no listener.
 */
package com.peldenix.gdny.fifteen_qna.list.adapters

import android.view.View
import android.widget.FrameLayout

import com.peldenix.gdny.repository.legacy.model.Medium

internal class MediumLikeClickListener(
    private val holder: MediumViewHolder,
    private val medium: Medium,
    private val position: Int,
    private val animationLayout: FrameLayout
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.listener?.apply {
            onLikeClick(medium, position)
        }
        // Raising the count before playing means the first tap after bind uses the second asset.
        holder.likeClickCount += 1
        holder.playLikeAnimation(animationLayout)
    }
}
