/*
 * Builds the total results adapter from the owner's item click listener, bookmark listener and
 * local repository, reading all three at the moment it is called.
 */
package com.peldenix.gdny.search.ui

import app.feed.adapter.SearchResultAdapter

class SearchTotalAdapterProvider(private val owner: SearchTotalFragment) : () -> SearchResultAdapter {

    override fun invoke(): SearchResultAdapter = SearchResultAdapter(owner.searchItemListener, owner.bookmarkListener, owner.localRepository)

}
