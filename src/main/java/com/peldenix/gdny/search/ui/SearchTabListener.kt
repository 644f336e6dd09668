/*
 * Keeps the search view pager in step with the tab bar: selecting a tab moves the pager to that
 * page and tells the activity which tab is now selected.
 */
package com.peldenix.gdny.search.ui

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.peldenix.talvaren.R
import timber.log.Timber

class SearchTabListener(val activity: SearchActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        Timber.d("searchKeyword ${activity.viewModel.keyword?.value}")
        val vp = activity.findViewById<ViewPager>(R.id.viewpager_search)
        vp.currentItem = tab.position
        activity.selectTab(tab.position)
    }

    /**
     * Reselecting a tab or leaving one needs no work, so these callbacks are empty.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
}
