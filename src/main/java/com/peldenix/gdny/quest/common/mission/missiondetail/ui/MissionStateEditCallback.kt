/*
 * Passes the chosen user mission item to the step-detail fragment to show the state edit screen.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import com.peldenix.gdny.quest.mission.viewmodel.UserMissionViewModel

class MissionStateEditCallback(private val fragment: MissionStepDetailFragment) : (UserMissionViewModel) -> Unit {
    override fun invoke(item: UserMissionViewModel) {
        fragment.showMissionStateEditActivity(item)
    }
}
