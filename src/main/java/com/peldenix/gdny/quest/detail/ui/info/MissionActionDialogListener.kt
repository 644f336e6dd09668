/*
 * Handles the mission menu dialog. Index 0 sets onAddMission, which AddMissionObserver picks up.
 * Index 1 deletes the given mission.
 */
package com.peldenix.gdny.quest.detail.ui.info

import android.content.DialogInterface
import com.peldenix.gdny.repository.common.model.Mission

class MissionActionDialogListener constructor(
    val owner: MissionMenuObserver,
    val mission: Mission?
): DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        // The indices match the order of the item array built in MissionMenuObserver. Any other
        // index only dismisses the dialog.
        when (i) {
            0 -> owner.viewModel.onAddMission.value = true
            1 -> owner.viewModel.deleteMission(mission!!)
        }
        di?.dismiss()
    }
}
