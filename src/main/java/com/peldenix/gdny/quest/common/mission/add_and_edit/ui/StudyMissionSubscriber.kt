/*
 * Hands the fetched mission to setMission, which converts it for the form; a null study_mission
 * sends setMission down its activity fallback path.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import com.peldenix.gdny.repository.legacy.model.MissionResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class StudyMissionSubscriber(private val fragment : AddAndEditMissionStepOneFragment) : Consumer<MissionResponse> {
    override fun accept(result: MissionResponse) {
        Timber.d("getStudyMission $result")

        fragment.apply {
            setMission(result.study_mission)
        }
    }
}
