package com.peldenix.gdny.quest.mission.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.quest.mission.MissionViews
import com.peldenix.gdny.repository.common.model.Mission
import com.peldenix.gdny.util.extensions.isEmptyOrZero

class MissionConfirmObserver(val fragment: MissionListFragment) : Observer<Mission> {
    override fun onChanged(mission: Mission?) {

        mission?.run {
            // If nextUserMission has no board yet (empty or zero board_id), the confirm screen
            // opens from the fragment with code 7001, whose result its onActivityResult handles.
            // Otherwise the existing post opens with code 7002.
            nextUserMission?.let {
                if(isEmptyOrZero(it.board_id)) {
                    MissionViews.showMissionConfirmView(fragment, it, 7001)
                } else {
                    MissionViews.showMissionPostView(fragment.activity!!, it.board_id!!, 7002)
                }
            }
        }

    }
}
