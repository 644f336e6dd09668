/*
 * Tracks whether the mission list has any items by posting to the mission view model's
 * isExistMission flag on paging boundary events: false when a load returns nothing, and true once
 * a front item loads.
 */
package com.peldenix.gdny.quest.detail

import androidx.paging.PagedList
import com.peldenix.gdny.quest.missions.viewmodel.MissionCardItemViewModel

class ExistMissionPagedCallback(private val missionViewModel: MissionListViewModel) :
    PagedList.BoundaryCallback<MissionCardItemViewModel>() {
    override fun onZeroItemsLoaded() {
        super.onZeroItemsLoaded()
        // Posts false; set back to true once items load again.
        missionViewModel.isExistMission.postValue(false)
    }

    override fun onItemAtFrontLoaded(itemAtFront: MissionCardItemViewModel) {
        super.onItemAtFrontLoaded(itemAtFront)
        missionViewModel.isExistMission.postValue(true)
    }
}
