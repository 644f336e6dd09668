/*
 * After an "ok" update response, the selected meet is marked rejected, its list row is refreshed
 * and the open dialog is dismissed; any other status changes nothing.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.Response
import app.meet.content.WorkflowState

class MeetApplyListUpdateObserver(private val activity: MeetApplyListActivity) : Observer<Response> {
    override fun onChanged(response: Response) {
        if (response.meta.status == "ok") {
            activity.selectedMeet?.workflow_state = WorkflowState.Rejected.state
            activity.updateMeetItem(activity.selectedMeet)
            activity.listState?.dismiss()
        }
    }
}
