/*
 * Lazily supplies the SearchViewModel scoped to the SearchDataFragment's host activity, so the
 * fragment and its activity share one instance.
 */
package com.peldenix.gdny.search.ui

import androidx.lifecycle.ViewModelProviders
import app.search.viewmodel.SearchViewModel

internal class ActivityViewModelInitializer(private val owner: SearchDataFragment) : Function0<SearchViewModel> {
    override fun invoke(): SearchViewModel {
        // activity!! throws if the fragment is detached when this runs.
        return ViewModelProviders.of(owner.activity!!, owner.viewModelFactory).get(SearchViewModel::class.java)
    }
}
