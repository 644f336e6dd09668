/*
 * Tells the missions view model that the paged list loaded empty, using postValue so any thread
 * may call it.
 */
package com.peldenix.gdny.quest.missions.viewmodel

import androidx.paging.PagedList

class MissionBoundaryCallback(
    private val viewModel: MissionsViewModel
) : PagedList.BoundaryCallback<MissionCardItemViewModel>() {
    override fun onZeroItemsLoaded() {
        super.onZeroItemsLoaded()

        viewModel.isExistMission().postValue(false)
    }
}
