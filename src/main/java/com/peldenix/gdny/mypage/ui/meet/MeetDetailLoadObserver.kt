/*
 * On a loaded Meet, stores it on the activity, fills the form, then refreshes the category adapter
 * and requests subjects for the activity's interestId.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.profile.model.Meet

internal class MeetDetailLoadObserver(val owner: MeetDetailAddActivity) : Observer<Meet> {
    override fun onChanged(meet: Meet?) {
        owner.meet = meet!!
        owner.setupMeet(meet)
        owner.consultingSelectCategoryAdapter.setData(owner.interests, owner.interestId)
        owner.viewModel.fetchConsultingSubject(owner.interestId)
    }
}
