/*
 * Gets the MediaSearchViewModel scoped to the lecture fragment and built by its factory, so
 * repeated calls return that fragment's one instance.
 */
package com.peldenix.gdny.search.ui

import androidx.lifecycle.ViewModelProviders
import app.search.viewmodel.MediaSearchViewModel

class SearchLectureViewModelProvider(private val owner: SearchLectureFragment2) : () -> MediaSearchViewModel {

    override fun invoke(): MediaSearchViewModel = ViewModelProviders.of(owner, owner.viewModelFactory).get(MediaSearchViewModel::class.java)

}
