/*
 * Drives the recording UI from an animator: start switches the screen into recording mode and end
 * switches it back. Each switch also calls cameraFragment.take with the owner's takeCallback,
 * toggles the top recording view, the gallery shortcut and the navigation bar, and swaps the
 * capture button image. wasCancelled records a cancel, so the end callback that follows it skips
 * returning the video. When the animation ends without a cancel and the camera has a videoUri, the
 * activity is finished with that uri under "uri".
 */
package com.peldenix.gdny.calltoaction.view

import android.animation.Animator
import android.content.Intent
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.peldenix.talvaren.R

internal class RecordingAnimatorListener(owner: CallToActionFragment) : Animator.AnimatorListener {
    private val owner: CallToActionFragment = owner

    private var wasCancelled = false

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        setRecordOn(false)
        owner.animator = null
    }

    override fun onAnimationCancel(animation: Animator) {
        // Android calls onAnimationEnd after onAnimationCancel, so this flag is already set when
        // the end handler checks it.
        wasCancelled = true
    }

    override fun onAnimationStart(animation: Animator) {
        setRecordOn(true)
    }

    private fun setRecordOn(isOn: Boolean) {
        // This runs on both start and end, with the same callback each time.
        owner.cameraFragment.take(owner.takeCallback)

        owner.selectedFragment.showToggleView(isOn)
        owner.view?.findViewById<ConstraintLayout>(R.id.constraint_go_gallery)?.let {
            it.isVisible = !isOn
        }

        (if (isOn) {
            R.drawable.button_take_video
        } else {
            R.drawable.button_take_picture
        }).let { drawable ->
            owner.view?.findViewById<ImageView>(R.id.button_take)?.let { view ->
                view.setImageResource(drawable)
            }
        }

        owner.view?.findViewById<ConstraintLayout>(R.id.constraint_navigation)?.let {
            it.isVisible = !isOn
        }

        if (isOn) {
            // Resetting the flag at start keeps a cancel from an earlier recording from
            // suppressing this recording's result.
            wasCancelled = false
        } else if (!wasCancelled) {
            owner.cameraFragment.videoUri?.let { uri ->
                owner.activity?.let { activity ->
                    Intent()
                        .putExtra("uri", uri)
                        .let { intent ->
                            owner.finishWithResult(activity, intent)
                        }
                }
            }
        }
    }
}
