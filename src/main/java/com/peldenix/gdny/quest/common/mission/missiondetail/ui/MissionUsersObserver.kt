/*
 * Sends each participant-list emission to the fragment's adapter. The Pair's first value chooses
 * append or replace, and null emissions are ignored.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.quest.mission.viewmodel.UserMissionViewModel

internal class MissionUsersObserver(private val fragment: MissionStepDetailFragment) : Observer<Pair<Long, List<UserMissionViewModel>?>> {

    override fun onChanged(pagedUsers: Pair<Long, List<UserMissionViewModel>?>?) {
        // A first value of 2 or more appends; 1, 0 or negative replaces.
        pagedUsers?.let {
            // Later pages are appended, the first page replaces the list
            if (it.first > 1) fragment.missionUserAdapter.addData(it.second?.toMutableList()) else fragment.missionUserAdapter.setData(it.second?.toMutableList())
        }
    }

}
