/*
 * Fetches the activity-scoped LectureViewModel through the activity's factory, so every call in
 * that scope gets the same instance.
 */
package com.peldenix.gdny.subhome.lecture.ui

import androidx.lifecycle.ViewModelProviders

class ListViewModelGetter(val activity : SubHomeLectureActivity) : () -> LectureViewModel {
    override fun invoke(): LectureViewModel =
            ViewModelProviders.of(activity, activity.viewModelFactory).get(LectureViewModel::class.java)
}
