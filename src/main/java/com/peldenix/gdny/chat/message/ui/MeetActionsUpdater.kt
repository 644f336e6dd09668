/*
 * When invoked, opens the fragment's selection dialog with action labels chosen from the meet view
 * model's current workflow state and meet type. If the view model or its workflow state value is
 * null, nothing is shown. Every branch passes true as the second argument.
 */
package com.peldenix.gdny.chat.message.ui

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.meet.model.MeetWorkflowState

internal class MeetActionsUpdater(private val fragment: ChatMeetMessagesFragment) : () -> Unit {

    override fun invoke() {
        // show MeetActions Dialog
        fragment.meetViewModel?.workflow_state?.value?.let {
            // The Broken, MasterFinished and AllFinished states offer only accuse and close.
            when (it) {
                is MeetWorkflowState.Broken,
                is MeetWorkflowState.MasterFinished,
                is MeetWorkflowState.AllFinished -> fragment.showSelectionDialog(
                    arrayListOf(fragment.getString(R.string.action_accuse), fragment.getString(R.string.action_close)),
                    true)
                else -> {
                    // For any other state, a direct_chat meet offers accuse and complete. Every
                    // other meet type also offers meet broken between those two.
                    if (fragment.meetViewModel?.meetType?.value == "direct_chat") {
                        fragment.showSelectionDialog(
                            arrayListOf(fragment.getString(R.string.action_accuse), fragment.getString(R.string.meet_complete)),
                            true
                        )
                    } else {
                        fragment.showSelectionDialog(
                            arrayListOf(fragment.getString(R.string.action_accuse), fragment.getString(R.string.action_meet_broken), fragment.getString(R.string.meet_complete)),
                            true
                        )
                    }
                }
            }
        }

    }
}
