/*
 * On a capture button click, asks the selected preview fragment whether a photo may be taken. If
 * it may, it starts a touch capture whose result goes to the owner's handleCapturedResult, and if
 * not, it shows the returned message as a toast.
 */
package com.peldenix.gdny.calltoaction.view

import android.view.View
import com.peldenix.gdny.util.extensions.showToast

/**
 * 캡처 버튼을 터치했을 경우의 처리.
 *
 */
internal class CaptureButtonClickListener(val owner: CallToActionFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        with(owner.selectedFragment) {
            canTakePhotoWithMessage().let { (take, message) ->
                if (take) {
                    touchCapture(TouchCaptureCallback(this, this@CaptureButtonClickListener))
                } else {
                    // A refusal with a null message gives no feedback.
                    message?.let { this.showToast(it) }
                }
            }
        }
    }

}
