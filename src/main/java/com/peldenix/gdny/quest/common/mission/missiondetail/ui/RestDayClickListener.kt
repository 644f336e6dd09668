/*
 * Sends a click to the fragment's rest confirmation dialog for the stored mission id.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import android.view.View

class RestDayClickListener(
    private val fragment: MissionStepDetailFragment,
    private val missionId: Long
) : View.OnClickListener {
    override fun onClick(view: View?) { fragment.showRestConfirmDialog(missionId) }
}
