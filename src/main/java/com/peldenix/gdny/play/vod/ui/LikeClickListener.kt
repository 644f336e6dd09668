/*
 * Like button handler: it plays the Lottie overlay animation, then asks the view model to like the
 * media, and the animation plays even when viewModel is null.
 */
package com.peldenix.gdny.play.vod.ui

import android.view.View
import animation.LottieOverlayPlayer

internal class LikeClickListener(private val activity: VODPlayerActivity, private val player: LottieOverlayPlayer) : View.OnClickListener {
    override fun onClick(v: View?) {
        player.play()
        activity.viewModel?.likeMedia()
    }
}
