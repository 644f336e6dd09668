/*
 * Looks up the SearchViewModel scoped to the owner's host activity through the owner's factory, so
 * it must run only while the fragment is attached.
 */
package com.peldenix.gdny.search.ui

import androidx.lifecycle.ViewModelProviders
import app.search.viewmodel.SearchViewModel

class SearchAdapterViewModelProvider(private val owner: SearchTotalFragment) : () -> SearchViewModel {

    override fun invoke(): SearchViewModel = ViewModelProviders.of(owner.activity!!, owner.viewModelFactory).get(SearchViewModel::class.java)

}
