/*
 * Supplies the edit view model scoped to the activity and built by its injected factory, so
 * repeated calls return the same instance.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.ViewModelProviders

class MeetDetailViewModelProvider(private val activity: MeetDetailAddActivity) : Function0<MeetEditViewModel> {
    override fun invoke(): MeetEditViewModel = ViewModelProviders.of(activity, activity.viewModelFactory).get(MeetEditViewModel::class.java)
}
