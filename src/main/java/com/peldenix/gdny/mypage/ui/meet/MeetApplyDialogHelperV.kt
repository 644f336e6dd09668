/*
 * Reacts to a successful meet-completion response by marking the selected meet master-finished and
 * redrawing its row. It then dismisses the open dialog and opens the settlement screen with the
 * stored nickname and the response's amount and rate.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.profile.model.MeetCompleteResponse
import app.meet.content.WorkflowState

class MeetCompleteObserver(private val activity: MeetApplyListActivity) : Observer<MeetCompleteResponse> {
    override fun onChanged(response: MeetCompleteResponse) {
        // Any status other than "ok" leaves the meet, its row and the dialog untouched.
        if (response.meta.status == "ok") {
            activity.selectedMeet?.workflow_state = WorkflowState.MasterFinished.state
            activity.updateMeetItem(activity.selectedMeet)

            activity.listState?.dismiss()
            activity.startActivity(activity.newIntentForMeetSettlementActivity(activity.localRepository.get("lounge_nickname_") ?: "", response.amount, response.rate))
        }
    }
}
