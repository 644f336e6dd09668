/*
 * Supplies the MeetDetailViewModel scoped to the given activity, created through the activity's
 * viewModelFactory when first requested.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.ViewModelProviders

class MeetDetailViewModelLazy(private val activity: MeetDetailActivity) : Function0<MeetDetailViewModel> {

    override fun invoke(): MeetDetailViewModel {
        return ViewModelProviders.of(activity, activity.viewModelFactory).get(MeetDetailViewModel::class.java)
    }
}
