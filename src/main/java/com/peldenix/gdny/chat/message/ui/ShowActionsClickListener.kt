/*
 * View-click counterpart of ShowActionsAction with the same selection rule. In the Broken,
 * MasterFinished and AllFinished states it offers report, send customer info and close; in every
 * other state it offers report and send customer info only. A click does nothing while the
 * workflow state has no value.
 */
package com.peldenix.gdny.chat.message.ui

import android.view.View
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.meet.model.MeetWorkflowState

class ShowActionsClickListener(val dialog: ChatMeetMessagesFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.meetViewModel?.workflow_state?.value?.let {
            when (it) {
                is MeetWorkflowState.Broken, is MeetWorkflowState.MasterFinished, is MeetWorkflowState.AllFinished -> {
                    dialog.showSelectionDialog(arrayListOf(
                            dialog.getString(R.string.action_accuse),
                            dialog.getString(R.string.action_send_customer_info),
                            dialog.getString(R.string.action_close)
                    ), false)
                }
                else -> dialog.showSelectionDialog(arrayListOf(
                        dialog.getString(R.string.action_accuse),
                        dialog.getString(R.string.action_send_customer_info)
                ), false)
            }
        }
    }
}
