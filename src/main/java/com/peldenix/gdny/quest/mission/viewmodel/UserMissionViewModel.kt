/*
 * A display model that copies a UserMission's fields, keeps the source object, and adds a
 * MissionState. Five of its fields are var: board_id, results, confirmed_at, changed_reason and
 * missionState. missionState does not follow later changes to results. updateMissionState must be
 * called to recompute it, and that call also reads the clock again.
 */
package com.peldenix.gdny.quest.mission.viewmodel

import com.peldenix.gdny.quest.mission.state.MissionState
import com.peldenix.gdny.repository.legacy.model.UserMission

data class UserMissionViewModel(val id: Long,
                                val study_mission_id: Long,
                                val user_id: Long,
                                var board_id: Long?,
                                val channel_id: Long,
                                val step: Int,
                                var results: String,
                                var confirmed_at: Long,
                                var changed_reason: String?,
                                val started_at: Long,
                                val finished_at: Long,
                                val penalty: Long,
                                val fail_count: Long,
                                val user_nickname: String,
                                val user_avatar: String,
                                val changed_at: Long,
                                val userMission: UserMission,
                                var missionState: MissionState
                                ) {
    override fun equals(other: Any?): Boolean {
        // Equal by id to a UserMission. Otherwise it falls back to Any's identity equality, so two
        // instances with the same fields are not equal.
        return if(other is UserMission) id == other.id else super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    /**
     * A mission that was verifying can become FailedState here once the current time passes
     * finished_at.
     */
    fun updateMissionState() {
        missionState = getMissionState(this.results, this.started_at, this.finished_at)
    }
}
