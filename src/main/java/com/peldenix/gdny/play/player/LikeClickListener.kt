/*
 * Applies a like at once. It raises the shown like count by one, asks the presenter to record the
 * like along with a rollback action, and plays the like animation.
 */
package com.peldenix.gdny.play.player

import android.view.View
import android.widget.FrameLayout
import com.peldenix.talvaren.R

class LikeClickListener(val activity: StreamingPlayerActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (activity.medium != null) {
            // A null likes_count becomes 0, not 1.
            activity.medium?.likes_count = activity.medium?.likes_count?.plus(1L) ?: 0L
        }
        activity.presenter.likeMedia(activity.mediaId, DecreaseLikeAction(this))
        activity.updateLikeCount()
        // imageIndex advances on every tap, before the animation plays.
        activity.imageIndex = activity.imageIndex + 1
        activity.findViewById<FrameLayout>(R.id.view_animation_like)?.let { activity.playLikeAnimation(it) }
    }
}
