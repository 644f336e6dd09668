/*
 * Gets the search view model scoped to the search activity through its factory, so repeated calls
 * within that activity return the same instance.
 */
package com.peldenix.gdny.search.ui

import androidx.lifecycle.ViewModelProviders
import app.search.viewmodel.SearchViewModel

class SearchViewModelProvider(val activity: SearchActivity) : () -> SearchViewModel {
    override fun invoke(): SearchViewModel {
        val factory = activity.viewModelFactory
        return ViewModelProviders.of(activity, factory).get(SearchViewModel::class.java)
    }
}
