/*
 * Routes a meet status callback: exactly "CANCEL" (case-sensitive) asks the fragment's view model
 * to refund the user meet, any other status opens its dialog; null user_meet does nothing.
 */
package com.peldenix.gdny.storagebox.ui

import com.peldenix.gdny.repository.meet.domain.Meet

internal class MeetStatusHandler(val host: StorageBoxContentsFragment) : (Meet, String)->Unit {
    override fun invoke(meetData: Meet, status: String) {
        if(status.equals("CANCEL")) {
            meetData.user_meet?.let {
                host.getContentsViewModel().refundMeet(it.id)
            }
        } else {
            meetData.user_meet?.let {
                host.showDialog(it)
            }
        }
    }
}
