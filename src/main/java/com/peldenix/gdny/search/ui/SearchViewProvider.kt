package com.peldenix.gdny.search.ui

import androidx.appcompat.widget.SearchView

/**
 * The search field is the action view of the toolbar's search item, so it exists once the toolbar
 * menu is inflated.
 */
class SearchViewProvider(private val activity: SearchActivity) : () -> SearchView {
    override fun invoke(): SearchView = activity.mSearchMenuItem.actionView as SearchView
}
