/*
 * Handles a tap in the more menu. Index 0 raises the add-mission event, index 1 opens the delete
 * confirmation, and the menu dialog is closed afterwards.
 */
package com.peldenix.gdny.quest.mission.ui

import android.content.DialogInterface
import com.peldenix.gdny.repository.common.model.Mission

class MissionMenuClickListener(val listener : MoreMenuObserver, val mission: Mission?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            // Indices follow the item order in MoreMenuObserver; AddMissionObserver then checks
            // the user type again.
            0 -> listener.fragment.viewModel.onAddMission.setValue(true)
            1 -> {
                // The mission must be non-null when the delete item is chosen.
                listener.fragment.showDeleteConfirmDialog(mission!!)
            }
        }

        dialog?.dismiss()
    }
}
