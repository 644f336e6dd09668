package com.peldenix.gdny.search.ui

import app.feed.adapter.SearchPagerAdapter

/**
 * Builds the tab pages' adapter with the keyword the screen was opened with; the tab pages follow
 * later keywords through the activity's view model.
 */
class RecentSearchAdapterProvider(private val activity: SearchActivity) : () -> SearchPagerAdapter {
    override fun invoke(): SearchPagerAdapter = SearchPagerAdapter(
            activity,
            activity.supportFragmentManager,
            activity.viewModel.keyword?.value ?: "",
            activity.localRepository
    )
}
