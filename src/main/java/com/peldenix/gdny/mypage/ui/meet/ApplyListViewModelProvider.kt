/*
 * Serves as a function that returns the MeetApplyViewModel scoped to the owner activity, created
 * with the activity's viewModelFactory.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.ViewModelProviders

internal class ApplyListViewModelProvider(val owner: MeetApplyListActivity) : () -> MeetApplyViewModel {
    override fun invoke(): MeetApplyViewModel {
        return ViewModelProviders.of(owner,
                owner.viewModelFactory).get(MeetApplyViewModel::class.java)
    }
}
