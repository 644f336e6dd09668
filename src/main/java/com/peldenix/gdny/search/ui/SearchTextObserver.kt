/*
 * Starts a search in SearchQuestFragment's view model for each non-empty text.
 */
package com.peldenix.gdny.search.ui

import androidx.lifecycle.Observer

internal class SearchTextObserver(private val owner: SearchQuestFragment) : Observer<String> {
    override fun onChanged(text: String?) {
        // A null value throws, and empty text returns without searching.
        if(text!!.isEmpty()) return
        owner.viewModel.starSearch(text)
    }
}
