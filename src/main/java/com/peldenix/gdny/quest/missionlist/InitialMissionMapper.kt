/*
 * Before the first page is shown, fills each study mission's nextUserMission in place from its own
 * user_missions, using the id in current_user_actions.
 */
package com.peldenix.gdny.quest.missionlist

import com.peldenix.gdny.repository.legacy.model.MissionsResponse
import io.reactivex.functions.Function

internal object InitialMissionMapper : Function<MissionsResponse, MissionsResponse> {
    override fun apply(response: MissionsResponse): MissionsResponse {
        response.study_missions?.forEach {
            // A missing id or one of 0 or less leaves nextUserMission alone; an id with no match
            // sets it to null.
            var nextMissionId = it.current_user_actions?.next_mission_id ?: 0
            if (nextMissionId > 0) {
                it.nextUserMission = it.user_missions?.find { it.id == nextMissionId }
            }
        }
        return response
    }
}
