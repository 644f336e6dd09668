/*
 * Passes a finish result on to the dialog's callback and closes the dialog only when the array's
 * first value is above zero.
 */
package com.peldenix.gdny.chat.message.ui

import com.google.android.gms.tasks.OnSuccessListener

internal class MeetFinishCallback(private val dialog: FinishMeetDialog) : OnSuccessListener<Array<Float>> {
    override fun onSuccess(result: Array<Float>?) {
        result?.let {
            // For example, [0.0] or an empty array leaves the dialog open, while [1.5] is
            // forwarded and the dialog is dismissed.
            if(it.isNotEmpty() && it[0] > 0f) {
                dialog.callback.onSuccess(result)
                dialog.dismiss()
            }
        }
    }
}
