/*
 * Starts an all-content search on the owner's view model each time the observed keyword changes to
 * a non-empty string; empty keywords are ignored.
 */
package com.peldenix.gdny.search.ui

import androidx.lifecycle.Observer
import c.h.a.content.ContentType

internal class KeywordChangeObserver(val owner: SearchTotalFragment) : Observer<String> {

    override fun onChanged(keyword: String?) {
        keyword!!.let {
            if (it.length > 0) {
                owner.viewModel.startSearch(ContentType.ALL.type, it)
            }
        }
    }
}
