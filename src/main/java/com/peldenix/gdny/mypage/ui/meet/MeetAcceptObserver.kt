/*
 * On an accept response with status "ok", stores the returned meet on the activity, refreshes its
 * item, dismisses the list state and opens that meet's chat; other statuses are ignored.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.Observer
import com.peldenix.gdny.chat.message.ui.newIntentForChatMeetMessagesActivity
import com.peldenix.gdny.repository.profile.model.MeetAcceptResponse

internal class MeetAcceptObserver(private val activity: MeetApplyListActivity): Observer<MeetAcceptResponse> {
    override fun onChanged(response: MeetAcceptResponse) {
        if(response.meta.status == "ok") {
            activity.selectedMeet = response.user_meet
            activity.updateMeetItem(activity.selectedMeet)

            activity.listState?.dismiss()

            // With no meet in the response, the chat still opens, with id -1 and an empty sid.
            val id = activity.selectedMeet?.id ?: -1L
            val sid = activity.selectedMeet?.sid ?: ""

            activity.startActivity(activity.newIntentForChatMeetMessagesActivity(id, sid))
        }
    }
}
