/*
 * Sends a click to the step-detail fragment's openMissionCert call for the stored mission id.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import android.view.View

class MissionRestClickListener(
    private val fragment: MissionStepDetailFragment,
    private val missionId: Long
) : View.OnClickListener {
    override fun onClick(view: View?) { fragment.openMissionCert(missionId) }
}
