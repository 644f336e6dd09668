/*
 * RxJava map function that unwraps a UserMissionResponse by returning its user_mission field as it
 * is.
 */
package com.peldenix.gdny.post.legacy

import com.peldenix.gdny.repository.legacy.model.UserMission
import com.peldenix.gdny.repository.legacy.model.UserMissionResponse
import io.reactivex.functions.Function

object UserMissionFromResponseMapper : Function<UserMissionResponse, UserMission> {
    override fun apply(response: UserMissionResponse): UserMission? {
        return response.user_mission
    }
}
