/*
 * Closes the leave dialog, then asks the chat view model to leave the fragment's channel sid;
 * LeaveChannelCallback finishes the activity on success.
 */
package com.peldenix.gdny.chat.message.ui

import android.content.DialogInterface

class LeaveDialogClickListener(val fragment: ChatMeetMessagesFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, witch: Int) {
        dialog.dismiss()
        fragment.viewModel?.leaveChannel(fragment.mChatChannelSid, LeaveChannelCallback(this))
    }
}
