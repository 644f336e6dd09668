/*
 * Flattens a Mission into the fields a mission card shows, and keeps the Mission itself so later
 * actions can pass the whole model back.
 */
package com.peldenix.gdny.quest.missions.viewmodel

import com.peldenix.gdny.repository.common.model.Mission

object MissionCardItemMapper {
    fun mapToMissionCardItemViewModel(mission: Mission): MissionCardItemViewModel {
        val id = mission.id
        val title = mission.name
        // A missing current_user_actions or count yields 0 steps rather than null.
        val totalStepCount = mission.current_user_actions?.total_mission_count?.toInt() ?: 0
        val description = mission.description
        val startedAt = mission.started_at
        val finishedAt = mission.finished_at
        // Without a next user mission the step becomes 0 and both of its times stay null, which
        // isProcessingNextUserMission reads as not in progress.
        val nextUserMissionStep = mission.nextUserMission?.step ?: 0
        val nextUserMissionStartedAt = mission.nextUserMission?.started_at
        val nextUserMissionFinishedAt = mission.nextUserMission?.finished_at

        return MissionCardItemViewModel(
            id,
            title,
            description,
            totalStepCount,
            startedAt,
            finishedAt,
            nextUserMissionStep,
            nextUserMissionStartedAt,
            nextUserMissionFinishedAt,
            mission
        )
    }
}
