/*
 * Builds the activity's LearnFileMoreViewModel with its viewModelFactory when invoked, so it can
 * act as a lazy initializer after injection.
 */
package com.peldenix.gdny.mypage.ui.learn

import androidx.lifecycle.ViewModelProviders

internal class LearnFileMoreViewModelLazy(val activity: LearnFileMoreActivity): Function0<LearnFileMoreViewModel> {
    override fun invoke(): LearnFileMoreViewModel = ViewModelProviders.of(activity,activity.viewModelFactory)
            .get(LearnFileMoreViewModel::class.java)
}
