/*
 * RxJava mapping function that unwraps the Mission carried in a MissionResponse's study_mission
 * field.
 */
package com.peldenix.gdny.post.legacy

import com.peldenix.gdny.repository.common.model.Mission
import com.peldenix.gdny.repository.legacy.model.MissionResponse
import io.reactivex.functions.Function

object MissionResponseMapper : Function<MissionResponse, Mission> {
    override fun apply(response: MissionResponse): Mission =
        response.study_mission
}
