/*
 * Opens the mission post for the stored mission id through the step-detail fragment when the view
 * is clicked.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import android.view.View

class MissionPostOpenClickListener(
    private val fragment: MissionStepDetailFragment,
    private val missionId: Long
) : View.OnClickListener {
    override fun onClick(view: View?) { fragment.openMissionPost(missionId) }
}
