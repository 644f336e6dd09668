/*
 * Handles a click on the next-step item by opening either the mission post screen or the confirm
 * screen.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import android.view.View
import com.peldenix.gdny.quest.mission.MissionViews
import com.peldenix.gdny.quest.mission.viewmodel.NextStepInfo
import com.peldenix.gdny.util.extensions.isNotEmptyAndZero

class MissionPostClickListener(
    private val owner: MissionStateObserver,
    private val boardInfo: NextStepInfo,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A board id that passes isNotEmptyAndZero opens the post view. Otherwise the elvis branch
        // opens the confirm view for the user mission. Both screens use request code 7001. With no
        // activity attached, nothing opens.
        owner.fragment.activity
            ?.takeIf { boardInfo.boardId.isNotEmptyAndZero() }
            ?.also { MissionViews.showMissionPostView(it, boardInfo.boardId!!, 7001) }
            ?: owner.fragment.activity?.also { MissionViews.showMissionConfirmView(it, boardInfo.userMission, 7001) }
    }
}
