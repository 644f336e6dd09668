/*
 * Starts the ranking activity for the mission shown by the owning observer's fragment.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import android.view.View
import com.peldenix.gdny.quest.common.mission.ranks.ui.newIntentForMissionRankingActivity
import com.peldenix.gdny.quest.mission.viewmodel.MissionInfo

class RankingButtonListener(private val owner: MissionInfoObserver, private val mission: MissionInfo): View.OnClickListener {
    override fun onClick(view: View?) {
        // The context is null when the fragment is detached, and then the click does nothing.
        owner.fragment.context?.let {
            owner.fragment.startActivity(it.newIntentForMissionRankingActivity(mission.missionId))
        }
    }
}
