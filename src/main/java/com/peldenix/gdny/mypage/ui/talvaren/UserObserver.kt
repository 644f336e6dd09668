/*
 * Once the user arrives, binds it, fills the category list with the cached interests marking the
 * current interest, then fetches that interest's subjects.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.User

class UserObserver(private val fragment: ConsultingCreateFragment): Observer<User> {

    override fun onChanged(user: User) {
        fragment.bindUser(user)
        fragment.consultingSelectCategoryAdapter.setData(fragment.interestsData, fragment.interestId)
        fragment.viewModel.fetchConsultingSubject(fragment.interestId)
    }
}
