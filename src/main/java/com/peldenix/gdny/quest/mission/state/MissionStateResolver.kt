/*
 * Maps a UserMission to its MissionState: a recognized results value wins, otherwise the current
 * time against started_at and finished_at decides, with both bounds inclusive.
 */
package com.peldenix.gdny.quest.mission.state

import com.peldenix.gdny.repository.legacy.model.UserMission

object MissionStateResolver {

    internal fun resolve(mission: UserMission): MissionState {

        when (mission.results) {
            "off" -> return MissionState.HolidayState
            "absence" -> return MissionState.AbsentState
            "success" -> return MissionState.SuccessState
        }

        val now = System.currentTimeMillis()

        // True when now is outside the period, e.g. started_at 1000, finished_at 2000, now 2500
        // gives FailedState; now 2000 still gives VerifyingState.
        val checkMissionProgressPeriod =
            mission.started_at > now || mission.finished_at < now

        return if (checkMissionProgressPeriod) {
            if (now < mission.started_at) {
                /* 미션 시작 전 상태 */
                MissionState.BeforeStartState
            } else {
                /* 미션 실패 상태 */
                MissionState.FailedState
            }
        } else {
            /* 미션 진행중 상태 */
            MissionState.VerifyingState
        }
    }
}
