/*
 * Gets the BoardSearchViewModel scoped to the data fragment itself and built by its factory, so
 * repeated calls return that fragment's one instance.
 */
package com.peldenix.gdny.search.ui

import androidx.lifecycle.ViewModelProviders
import app.search.viewmodel.BoardSearchViewModel

class SearchDataViewModelProvider(private val owner: SearchDataFragment) : () -> BoardSearchViewModel {

    override fun invoke(): BoardSearchViewModel = ViewModelProviders.of(owner, owner.viewModelFactory).get(BoardSearchViewModel::class.java)

}
