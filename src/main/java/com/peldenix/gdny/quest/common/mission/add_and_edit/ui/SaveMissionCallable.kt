/*
 * Chooses the repository save when called. With missionId -1 it adds the mission to the activity's
 * channel; with any other id it modifies that existing mission.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import com.peldenix.gdny.repository.channel.model.StudyMission
import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.Observable
import java.util.concurrent.Callable

internal class SaveMissionCallable(
        private val studyMission: StudyMission,
        private val activity: AddAndEditMissionActivity
): Callable<Observable<Response>> {
    override fun call(): Observable<Response> {
        return when (activity.missionId) {
            -1L -> activity.repository.addStudyMission(activity.channelId, studyMission)
            else -> activity.repository.modifyStudyMission(activity.missionId, studyMission)
        }
    }
}
