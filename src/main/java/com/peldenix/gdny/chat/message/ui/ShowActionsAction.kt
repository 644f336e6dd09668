/*
 * Opens the fragment's action selection for the current meet workflow state. In the Broken,
 * MasterFinished and AllFinished states a close action follows the report and send-customer-info
 * actions; any other state offers only those two. Nothing is shown while the workflow state has no
 * value, and the trailing false is passed unchanged to every selection.
 */
package com.peldenix.gdny.chat.message.ui

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.meet.model.MeetWorkflowState

class ShowActionsAction(private val dialog: ChatMeetMessagesFragment) : Function0<Unit> {
    override fun invoke() {
        dialog.meetViewModel?.workflow_state?.value?.let {
            when(it) {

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
