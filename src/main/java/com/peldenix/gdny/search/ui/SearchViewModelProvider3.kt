/*
 * A function object that fetches the SearchTotalViewModel scoped to the owner fragment through its
 * factory, so repeated calls return the same instance.
 */
package com.peldenix.gdny.search.ui

import androidx.lifecycle.ViewModelProviders
import app.search.viewmodel.SearchTotalViewModel

internal class SearchViewModelProvider3(val owner: SearchTotalFragment) : () -> SearchTotalViewModel {

    override fun invoke(): SearchTotalViewModel {
        return ViewModelProviders.of(owner,owner.viewModelFactory)[SearchTotalViewModel::class.java]
    }
}
