/*
 * Passes each new paged list of mission card view models to the fragment's adapter; nothing
 * happens before the adapter exists.
 */
package com.peldenix.gdny.quest.mission.ui

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.peldenix.gdny.quest.missions.viewmodel.MissionCardItemViewModel

class MissionsListObserver(val fragment: MissionListFragment) : Observer<PagedList<MissionCardItemViewModel>> {
    override fun onChanged(missions: PagedList<MissionCardItemViewModel>?) {
        fragment.missionsPagedAdapter?.let{
            it.submitList(missions)
        }
    }
}
