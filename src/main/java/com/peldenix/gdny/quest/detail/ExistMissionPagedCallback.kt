package com.peldenix.gdny.quest.detail

import androidx.paging.PagedList
import com.peldenix.gdny.quest.missions.viewmodel.MissionCardItemViewModel

/**
 * Marks that no missions exist once paging finds an empty source.
 */
class ExistMissionPagedCallback(private val missionViewModel: MissionListViewModel) :
    PagedList.BoundaryCallback<MissionCardItemViewModel>() {
    override fun onZeroItemsLoaded() {
        super.onZeroItemsLoaded()
        // Posts false; nothing here ever sets it back to true.
        missionViewModel.isExistMission.postValue(false)
    }
}
