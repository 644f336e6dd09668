/*
 * Maps a tapped entry of a selection dialog back to its label and runs the matching fragment
 * action: report, the broken-meet dialog, the finish-meet dialog, customer info or leave. The
 * actions list must be the same list the dialog showed, because which indexes into it.
 */
package com.peldenix.gdny.chat.message.ui

import android.content.DialogInterface
import com.peldenix.talvaren.R

class MeetActionClickListener(val dialog: ChatMeetMessagesFragment, val actions:ArrayList<String>): DialogInterface.OnClickListener {


    override fun onClick(dialog: DialogInterface?, which: Int) {
        val selected = actions[which]
        // Matching is by localized string, so the labels must come from the same resources; an
        // unmatched label does nothing.
        when(selected) {
            this.dialog.getString(R.string.action_accuse) -> this.dialog.showAccuseDialog()
            this.dialog.getString(R.string.action_meet_broken) -> this.dialog.fragmentManager?.let {
                BrokenMeetDialog.newInstance(this.dialog.mUserMeetId,BrokenMeetSuccessListener(this)).show(it, "BrokenMeetDialog")
            }
            this.dialog.getString(R.string.meet_complete) -> this.dialog.fragmentManager?.let {
                val loungeNickname = this.dialog.localRepository.get("lounge_nickname_") ?: ""
                FinishMeetDialog.newInstance(this.dialog.mUserMeetId, loungeNickname, this.dialog.meetViewModel?.user?.value?.nickname ?: "",
                                                FinishMeetSuccessListener<Array<Float>>(loungeNickname,
                                                        this)).show(it, "FinishMeetDialog")
            }
            this.dialog.getString(R.string.action_send_customer_info) -> this.dialog.showCustomerInfoDialog()
            this.dialog.getString(R.string.action_close) -> this.dialog.showLeaveDialog()
        }
        // The selection dialog is closed after every choice, including unmatched ones.
        dialog?.dismiss()
    }
}
