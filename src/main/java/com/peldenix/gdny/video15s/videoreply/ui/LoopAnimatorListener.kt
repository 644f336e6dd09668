/*
 * Restarts the progress animator and rewinds the fragment's player to the start each time the
 * animation ends, as long as the player is set to play, so playback and progress loop together.
 */
package com.peldenix.gdny.video15s.videoreply.ui

import android.animation.Animator
import android.animation.ObjectAnimator

/**
 * Progress animator executes on loop
 */
class LoopAnimatorListener(
    private val animator: ObjectAnimator,
    private val fragment: VideoReplyMainFragment,
    private val durationLimit: Int
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        // A missing or paused player ends the loop, since nothing is restarted.
        fragment.videoPlayer?.takeIf { it.playWhenReady }?.let { player ->
            animator.setIntValues(0, durationLimit)
            animator.duration = durationLimit.toLong()
            player.seekTo(0)
            animator.start()
        }
    }
}
