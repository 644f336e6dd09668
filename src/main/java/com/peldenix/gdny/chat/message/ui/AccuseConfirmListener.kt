/*
 * Confirm handler for the accuse dialog: calls accusseMeet with the fragment's mUserMeetId and an
 * empty string, then closes the dialog.
 */
package com.peldenix.gdny.chat.message.ui

import android.content.DialogInterface

internal class AccuseConfirmListener(val fragment: ChatMeetMessagesFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, witch: Int) {
        fragment.meetViewModel?.accusseMeet(fragment.mUserMeetId, "")
        dialog.dismiss()
    }
}
