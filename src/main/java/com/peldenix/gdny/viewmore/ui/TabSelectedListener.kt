/*
 * Switches the feed filter by tab: position 0 selects following and 1 selects my posts, then the
 * list restarts from page 1. Reselecting or leaving a tab does nothing.
 */
package com.peldenix.gdny.viewmore.ui

import app.config.FeedType2
import com.google.android.material.tabs.TabLayout

class TabSelectedListener(private val fragment: ViewMoreFragment):
    TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Any other position keeps the previous mode but still clears and reloads.
        when(tab?.position) {
            0 -> fragment.viewModel.mod = FeedType2.FEED_MOD_FOLLOWING
            1 -> fragment.viewModel.mod = FeedType2.FEED_MOD_MY
        }

        fragment.viewModel.currentPage = 1L
        fragment.adapter?.clearData()
        fragment.dataLoad()
    }
}
