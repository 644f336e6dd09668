/*
 * Returns the activity-scoped LearnTutoringViewModel, built with the activity's viewModelFactory,
 * which must already be injected when this is invoked.
 */
package com.peldenix.gdny.mypage.ui.learn

import androidx.lifecycle.ViewModelProviders

internal class LearnTutoringMoreViewModelLazy(val activity: LearnTutoringMoreActivity): Function0<LearnTutoringViewModel> {
    override fun invoke(): LearnTutoringViewModel = ViewModelProviders.of(activity,activity.viewModelFactory)
            .get(LearnTutoringViewModel::class.java)
}
