/*
 * Plays one Lottie like animation in the like overlay frame for each emitted value, reaching the
 * activity through its MediaInfoConsumer parent.
 */
package com.peldenix.gdny.play.streamer

import android.widget.FrameLayout
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

internal class LikeAnimationConsumer(private val likes: Int, private val parent: MediaInfoConsumer) : Consumer<Int> {

    override fun accept(integer: Int) {
        // If the overlay frame is missing, the value is skipped silently.
        parent.parent.activity.findViewById<FrameLayout>(R.id.view_animation_like)?.let { viewLike ->
            parent.parent.activity.playLottieOverlay(viewLike, integer)
        }
    }
}
