/*
 * Each of the three TabLayout callbacks ignores its tab, and the internal constructor lets only
 * this module create instances.
 */
package com.peldenix.gdny.mypage.ui

import com.google.android.material.tabs.TabLayout

/**
 * TabLayout.OnTabSelectedListener에 대한 빈 기본 구현.
 */
class EmptyTabSelectedListener internal constructor() : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // no-op
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // no-op
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // no-op
    }
}
