/*
 * Asks the step-detail screen's view model for more user missions when the endless-scroll listener
 * reaches the end of the list.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener

class MissionLoadMoreListener(
    private val screen: MissionStepDetailFragment,
    manager: LinearLayoutManager,
) : EndlessRecyclerViewScrollListener(manager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        // The page and item count are ignored; the view model alone decides what to load next.
        screen.viewModel.updateUserMissions()
    }
}
