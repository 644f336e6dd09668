/*
 * Starts a Q&A search whenever the shared keyword changes to a non-empty string.
 */
package com.peldenix.gdny.search.ui

import androidx.lifecycle.Observer

internal class KeywordSearchObserver(owner: SearchQnaFragment) : Observer<String> {
    private val owner: SearchQnaFragment = owner

    override fun onChanged(keyword: String?) {
        // Empty keywords are skipped, and a null value throws.
        if (keyword!!.isNotEmpty()) {
            owner.viewModel.startSearch(keyword)
        }
    }

}
