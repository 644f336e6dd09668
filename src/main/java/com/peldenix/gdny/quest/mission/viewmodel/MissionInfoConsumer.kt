/*
 * Turns one Mission into updates on the three LiveData fields of MissionDetailViewModel. It uses
 * postValue, so it can run off the main thread. Observers receive the mission info, the next step
 * and the step list as separate updates.
 */
package com.peldenix.gdny.quest.mission.viewmodel

import com.peldenix.gdny.repository.common.model.Mission
import com.peldenix.gdny.repository.common.model.nextMissionStep
import com.peldenix.gdny.repository.common.model.totalMissionCount
import io.reactivex.functions.Consumer

internal class MissionInfoConsumer(private val viewModel: MissionDetailViewModel) : Consumer<Mission> {

    override fun accept(mission: Mission) {
        viewModel.missionInfoLiveData.postValue(MissionInfo(
            mission.id,
            mission.name,
            mission.description,
            mission.totalMissionCount.toInt(),
            mission.nextMissionStep.toInt(),
            mission.penalty.toInt(),
            mission.holidays.toInt(),
            ArrayList(mission.mission_date_detail?.filter { it.selected }?.map { it.day } ?: emptyList()),
            mission.started_at,
            mission.finished_at
        ))
        // Posting null when there is no next user mission clears any earlier next step instead of
        // leaving it stale.
        mission.nextUserMission?.let { nextUserMission ->
            viewModel.nextMissionInfoLiveData.postValue(NextStepInfo(
                nextUserMission.id,
                nextUserMission.step,
                nextUserMission.results,
                nextUserMission.started_at,
                nextUserMission.finished_at,
                nextUserMission.board_id,
                nextUserMission
            ))
        } ?: viewModel.nextMissionInfoLiveData.postValue(null)

        // A null user mission list leaves the previously posted step list in place.
        mission.user_missions?.let{
            viewModel.stepInfoLiveData.postValue(it)
        }
    }
}
