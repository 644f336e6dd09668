/*
 * Opens the mission detail screen for each emitted mission, launched for a result from the
 * fragment's host activity.
 */
package com.peldenix.gdny.quest.detail.ui.info

import androidx.lifecycle.Observer
import com.peldenix.gdny.quest.common.mission.missiondetail.ui.newIntentForMissionDetailActivity
import com.peldenix.gdny.quest.detail.MissionListViewModel
import com.peldenix.gdny.repository.common.model.Mission

internal class MissionClickObserver(private val session: MissionListViewModel, val fragment: QuestMissionFragment) : Observer<Mission> {
    override fun onChanged(mission: Mission) {
        // Does nothing when the fragment has no activity; a null user type is sent as user.
        fragment.activity?.let {
            it.startActivityForResult(it.newIntentForMissionDetailActivity(mission.id.toLong(), session.userType ?: "user"), 7004)
        }
    }
}
