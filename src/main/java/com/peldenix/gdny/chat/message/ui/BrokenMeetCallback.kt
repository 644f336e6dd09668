/*
 * Handles the broken-meet request result: only a true result notifies the dialog's callback and
 * then closes the dialog.
 */
package com.peldenix.gdny.chat.message.ui

import com.google.android.gms.tasks.OnSuccessListener

class BrokenMeetCallback(val dialog: BrokenMeetDialog) : OnSuccessListener<Boolean> {
    override fun onSuccess(result: Boolean) {
        if(result) {
            dialog.callback.onSuccess(result)
            dialog.dismiss()
        }
    }
}
