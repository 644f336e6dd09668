package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import com.peldenix.gdny.quest.missiondetail.MissionStepDetailArguments
import com.peldenix.gdny.repository.legacy.model.UserMission

/**
 * 미션교부 미션 리스트에서 아이템 클릭시 호출
 */
class MissionItemClickFunction(val fragment: MissionDetailFragment): (UserMission) -> Unit {
    /**
     * Opens the step detail for the clicked mission. userType comes from the fragment's own
     * arguments, not from the item.
     */
    override fun invoke(it: UserMission) {
        // Does nothing when navigator is null. The true flag is passed to changeFragment
        // unchanged.
        fragment.fragmentChangeNavigator?.changeFragment(
            MissionStepDetailFragment.newInstance(
                MissionStepDetailArguments(
                    missionId = it.study_mission_id,
                    step = it.step,
                    startedAt = it.started_at,
                    finishedAt = it.finished_at,
                    userType = fragment.missionDetailArguments.userType,
                    userMissionId = it.id,
                    title = it.study_mission_name,
                    channelId = it.channel_id,
                    groupName = it.channel_name
                )
            ),
            true
        )
    }
}
