/*
 * Pulls the user mission out of its response wrapper; a response without one throws a
 * NullPointerException, which ends the stream with an error.
 */
package com.peldenix.gdny.quest.mission.viewmodel

import com.peldenix.gdny.repository.legacy.model.UserMission
import com.peldenix.gdny.repository.legacy.model.UserMissionResponse
import io.reactivex.functions.Function

internal object UserMissionExtractor : Function<UserMissionResponse, UserMission> {

    override fun apply(userMissionResponse: UserMissionResponse): UserMission {
        return userMissionResponse.user_mission!!
    }
}
