/*
 * Observer that hands every emitted UserMission list, null included, unchanged to the fragment's
 * missionStateAdapter through setData.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.legacy.model.UserMission

class MissionListObserver(val fragment: MissionDetailFragment): Observer<List<UserMission>> {
    override fun onChanged(userMissions: List<UserMission>?) = fragment.missionStateAdapter.setData(userMissions)
}
