/*
 * Handles a tap on a mission list item by opening MissionStepDetailFragment for that mission. The
 * step arguments copy the ids, step, period, title and channel fields from the tapped UserMission,
 * while userType comes from the hosting MissionDetailFragment's own arguments.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import com.peldenix.gdny.quest.missiondetail.MissionStepDetailArguments
import com.peldenix.gdny.repository.legacy.model.UserMission

/**
 * 미션교부 미션 리스트에서 아이템 클릭시 호출
 */
class MissionItemClickFunction(val fragment: MissionDetailFragment): (UserMission) -> Unit {
    override fun invoke(userMission: UserMission) {
        // With no fragmentChangeNavigator set, the call is skipped and the tap has no effect.
        fragment.fragmentChangeNavigator?.changeFragment(
            MissionStepDetailFragment.newInstance(
                MissionStepDetailArguments(
                    missionId = userMission.study_mission_id,
                    step = userMission.step,
                    startedAt = userMission.started_at,
                    finishedAt = userMission.finished_at,
                    userType = fragment.missionDetailArguments.userType,
                    userMissionId = userMission.id,
                    title = userMission.study_mission_name,
                    channelId = userMission.channel_id,
                    groupName = userMission.channel_name
                )
            ),
            true
        )
    }
}
