package com.peldenix.gdny.quest.mission.ui

import androidx.core.widget.NestedScrollView

/**
 * Keeps the inner card list from scrolling on its own until the outer scroll view can no longer
 * scroll down.
 */
class NestedScrollListener(private val fragment: MissionListFragment) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The card list scrolls on its own only once the outer scroll view has reached its bottom
        fragment.viewDataBinding.recyclerMissionCard.setNestedScrollingEnabled(!fragment.viewDataBinding.nestedScrollview.canScrollVertically(1))
    }
}
