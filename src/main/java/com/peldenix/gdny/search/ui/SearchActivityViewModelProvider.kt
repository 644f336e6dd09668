/*
 * Supplies the SearchViewModel scoped to the host activity, so every fragment using that scope
 * shares one instance and its keyword. It throws if the fragment is detached.
 */
package com.peldenix.gdny.search.ui

import androidx.lifecycle.ViewModelProviders
import app.search.viewmodel.SearchViewModel

internal class SearchActivityViewModelProvider(owner: SearchQnaFragment) : () -> SearchViewModel {

    private val owner: SearchQnaFragment = owner

    override fun invoke(): SearchViewModel
        = ViewModelProviders.of(owner.activity!!, owner.viewModelFactory).get(SearchViewModel::class.java)

}
