/*
 * Starts a search on the lecture fragment's view model for each non-empty observed keyword; empty
 * strings are skipped.
 */
package com.peldenix.gdny.search.ui

import androidx.lifecycle.Observer

class SearchLectureKeywordObserver(private val owner: SearchLectureFragment2) : Observer<String> {

    override fun onChanged(t: String) {
        if (t.isNotEmpty()) {
            owner.viewModel.starSearch(t)
        }
    }

}
