/*
 * Plays a Lottie animation over the given FrameLayout on each play call. Every call adds a new
 * view, and the asset files are used in turn. The index of the next file is shared state: play
 * advances it, and the nextAnimationFile getter wraps it back to zero.
 */
package animation

import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView

class LottieOverlayPlayer(private val animationLayout: FrameLayout) {

    private var frameIndex: Int = 0
    /**
     * A new list is built on every read. Its order sets the sequence that play walks through.
     */
    private val animationFiles: MutableList<String>
        get() = mutableListOf("1h_red.json", "2h_mag.json", "3h_blu.json", "4h_gre.json", "5h_yel.json", "6h_ora.json")

    // Cycles through the six animation files, wrapping back to the first one.
    private val nextAnimationFile: String
        get() {
            // The wrap happens on read, not on increment. After the sixth play, frameIndex is 6,
            // and the next read resets it to 0.
            if (frameIndex > 5) frameIndex = 0
            return animationFiles[frameIndex]
        }

    fun play() {
        val lottieEffectFrame = LottieAnimationView(animationLayout.context)
        lottieEffectFrame.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lottieEffectFrame.progress = 0f
        lottieEffectFrame.setAnimation(nextAnimationFile)
        lottieEffectFrame.playAnimation()
        lottieEffectFrame.addAnimatorListener(AnimationEndListener(animationLayout, lottieEffectFrame))
        animationLayout.addView(lottieEffectFrame)
        // The index advances only after the view is added, so the first call uses index 0.
        frameIndex++
    }
}
