/*
 * Handles the positive button of the fragment's delete confirmation. It asks the view model to
 * delete the bound mission, then closes the dialog.
 */
package com.peldenix.gdny.quest.mission.ui

import android.content.DialogInterface
import com.peldenix.gdny.repository.common.model.Mission

class DeleteMissionListener(val fragment : MissionListFragment, val mission : Mission) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.run {
            viewModel.deleteMission(mission)
            dialog?.dismiss()
        }
    }
}
