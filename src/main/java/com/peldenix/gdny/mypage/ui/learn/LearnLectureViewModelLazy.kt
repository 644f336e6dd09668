/*
 * Supplies LearnViewModel for LearnLectureMoreActivity through ViewModelProviders and the
 * activity's factory, so repeated calls return the same activity-scoped instance.
 */
package com.peldenix.gdny.mypage.ui.learn

import androidx.lifecycle.ViewModelProviders

class LearnLectureViewModelLazy(private val activity: LearnLectureMoreActivity) : () -> LearnViewModel {

    override fun invoke(): LearnViewModel {
        return ViewModelProviders.of(activity, activity.viewModelFactory).get(LearnViewModel::class.java)
    }
}
