/*
 * Handles the positive button of the rest-day confirmation dialog.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import android.content.DialogInterface

class RestDayConfirmListener(
    private val fragment: MissionStepDetailFragment,
    private val missionId: Long
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The rest-day request is sent first; the dialog is dismissed only after the call returns.
        fragment.viewModel.requestRestDay(missionId)
        dialog.dismiss()
    }
}
