/*
 * Unwraps the study mission from the response and, in place, sets its nextUserMission to the user
 * mission whose id matches current_user_actions.next_mission_id.
 */
package com.peldenix.gdny.quest.mission.viewmodel

import com.peldenix.gdny.repository.common.model.Mission
import com.peldenix.gdny.repository.legacy.model.MissionResponse
import io.reactivex.functions.Function

internal object MissionNextUserMapper : Function<MissionResponse, Mission> {

    override fun apply(studyMissionResponse: MissionResponse): Mission {
        return studyMissionResponse.study_mission.apply {
            // A null or non-positive next id skips the lookup and leaves nextUserMission as it
            // was; for example, next_mission_id 0 changes nothing.
            this.current_user_actions?.next_mission_id?.let { nextUserMissionId ->
                if (nextUserMissionId > 0) {
                    // Cleared to null when no user mission matches the next mission id
                    this.nextUserMission = this.user_missions?.firstOrNull { it.id == nextUserMissionId }
                }
            }
        }
    }
}
