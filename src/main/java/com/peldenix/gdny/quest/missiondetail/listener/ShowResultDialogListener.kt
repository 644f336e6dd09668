/*
 * Click handler that opens a MissionStateChangeDialog. The dialog shows the mission's results,
 * confirmed_at and changed_reason as they are when the click happens.
 */
package com.peldenix.gdny.quest.missiondetail.listener

import android.view.View
import com.peldenix.gdny.quest.common.mission.missiondetail.ui.MissionStateChangeDialog
import com.peldenix.gdny.quest.mission.viewmodel.UserMissionViewModel

internal class ShowResultDialogListener(
        private val view: View,
        private val holder: MissionRankUserAdapter.MissionRankUserViewHolder,
        private val userMission: UserMissionViewModel) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The dialog uses the context of the row view given at construction, not the clicked view
        // v.
        MissionStateChangeDialog(view.context, userMission.results, userMission.confirmed_at, userMission.changed_reason).show()
    }
}
