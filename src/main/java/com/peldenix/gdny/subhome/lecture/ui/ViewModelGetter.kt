/*
 * Fetches the activity-scoped SearchViewModel through the activity's factory, so repeated calls in
 * that scope share one instance.
 */
package com.peldenix.gdny.subhome.lecture.ui

import androidx.lifecycle.ViewModelProviders
import app.search.viewmodel.SearchViewModel

class ViewModelGetter(val activity: SubHomeLectureActivity) : () -> SearchViewModel {
    override fun invoke(): SearchViewModel {
        return ViewModelProviders.of(activity, activity.viewModelFactory).get(SearchViewModel::class.java)
    }
}
