/*
 * Treats tab selection as a trigger: selecting any tab past the first snaps the strip back to tab
 * 0 and runs the fragment's context action.
 */
package com.peldenix.gdny.plus.home.ui

import com.google.android.material.tabs.TabLayout
import com.peldenix.talvaren.R

class TabSelectedListener(private val fragment: PlusHomeFragment) :  TabLayout.OnTabSelectedListener{
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val index = fragment.requireView().findViewById<TabLayout>(R.id.tabs).selectedTabPosition
        // Selecting tab 0 below fires onTabSelected again with index 0, which stops here and so
        // does not loop.
        if (index > 0) {
            // Moves the indicator to position 0 with no offset; the select call below changes the
            // actual selection.
            fragment.requireView().findViewById<TabLayout>(R.id.tabs).setScrollPosition(0, 0f, false)
            fragment.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(0)?.select()
            fragment.runContextAction()
        }
    }


}
