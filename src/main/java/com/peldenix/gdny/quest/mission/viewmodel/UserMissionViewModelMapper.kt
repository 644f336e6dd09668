/*
 * Converts a list of UserMission into UserMissionViewModel objects in the same order. Each field
 * is copied and the MissionState is computed at mapping time. A null list yields an empty list.
 */
package com.peldenix.gdny.quest.mission.viewmodel

import com.peldenix.gdny.repository.legacy.model.UserMission

class UserMissionViewModelMapper {

    /**
     * Passes the UserMission itself as well as its copied fields, so the view model keeps a
     * reference to its source.
     */
    private fun toViewModel(userMission: UserMission): UserMissionViewModel
            = UserMissionViewModel(userMission.id,
                            userMission.study_mission_id,
                            userMission.user_id,
                            userMission.board_id,
                            userMission.channel_id,
                            userMission.step,
                            userMission.results,
                            userMission.confirmed_at,
                            userMission.changed_reason,
                            userMission.started_at,
                            userMission.finished_at,
                            userMission.penalty,
                            userMission.fail_count,
                            userMission.user_nickname,
                            userMission.user_avatar,
                            userMission.changed_at,
                            userMission,
                            getMissionState(
                                userMission.results,
                                userMission.started_at,
                                userMission.finished_at))

    fun map(userMissions: List<UserMission>?)
            : List<UserMissionViewModel>
            = ArrayList<UserMissionViewModel>(userMissions?.size ?: 0).apply {
        userMissions?.forEach { add(toViewModel(it)) }
    }
}
