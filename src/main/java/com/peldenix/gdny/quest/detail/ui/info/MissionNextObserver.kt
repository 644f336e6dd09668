package com.peldenix.gdny.quest.detail.ui.info

import androidx.lifecycle.Observer
import com.peldenix.gdny.quest.mission.MissionViews
import com.peldenix.gdny.repository.common.model.Mission
import com.peldenix.gdny.util.extensions.isEmptyOrZero

class MissionNextObserver constructor(
    val fragment: QuestMissionFragment
): Observer<Mission> {
    /**
     * Opens the next user mission, if there is one; a null nextUserMission does nothing.
     */
    override fun onChanged(mission: Mission) {
        mission.nextUserMission?.apply {
            // Request codes: 7001 confirms the mission, 7002 opens its existing post
            if (this@apply.board_id.isEmptyOrZero()) {
                // Started from the fragment, so its onActivityResult gets the 7001 result.
                MissionViews.showMissionConfirmView(fragment, this@apply, 7001)
            } else {
                MissionViews.showMissionPostView(fragment.activity!!, this@apply.board_id!!, 7002)
            }
        }
    }
}
