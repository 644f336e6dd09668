/*
 * After a broken-meet report succeeds, logs the result and reloads the meet's details through the
 * fragment's view model, skipped without a context.
 */
package com.peldenix.gdny.chat.message.ui

import com.google.android.gms.tasks.OnSuccessListener
import timber.log.Timber

class BrokenMeetSuccessListener(val parent:MeetActionClickListener)  : OnSuccessListener<Boolean> {
    override fun onSuccess(result: Boolean?) {
        Timber.d("BrokenMeetDialog onSuccess " + result)
        parent.dialog.context?.let {
            parent.dialog.meetViewModel?.getUserMeetDetail(it, parent.dialog.mUserMeetId)
        }
    }
}
