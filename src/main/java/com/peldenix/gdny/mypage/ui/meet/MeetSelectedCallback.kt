/*
 * When a meet is picked, stores it on the activity and shows a non-cancelable dialog for it. The
 * dialog is kept in listState so the response observers can dismiss it later.
 */
package com.peldenix.gdny.mypage.ui.meet

import app.meet.content.ContentSection
import com.peldenix.gdny.repository.meet.model.UserMeet

class MeetSelectedCallback(private val activity: MeetApplyListActivity) : Function2<ContentSection, UserMeet, Unit> {
    override fun invoke(type: ContentSection, userMeet: UserMeet) {
        activity.selectedMeet = userMeet
        activity.listState = MeetApplyDialogFragment(type, userMeet)
        activity.listState?.isCancelable = false
        activity.listState?.show(activity.supportFragmentManager, "MeetDialog")
    }
}
