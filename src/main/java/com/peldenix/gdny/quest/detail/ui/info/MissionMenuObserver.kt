/*
 * Answers a mission's "more" request. A user type other than "user" gets a create/delete dialog. A
 * "user" gets a toast. The dialog's choice goes to MissionActionDialogListener with the same view
 * model and mission.
 */
package com.peldenix.gdny.quest.detail.ui.info

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.detail.MissionListViewModel
import com.peldenix.gdny.repository.common.model.Mission
import com.peldenix.gdny.util.extensions.showToast

class MissionMenuObserver constructor(
    val viewModel: MissionListViewModel,
    val fragment: QuestMissionFragment
): Observer<Mission> {
    override fun onChanged(mission: Mission?) {
        // Nothing happens when the fragment has no context, for example when it is detached.
        fragment.context?.apply {
            if (viewModel.userType != "user") {
                // The order here fixes the indices: create is 0 and delete is 1, which the
                // listener relies on.
                arrayOf(
                    fragment.getString(R.string.quest_detail_mission_create),
                    fragment.getString(R.string.quest_detail_mission_delete)
                ).run {
                    AlertDialog
                        .Builder(this@apply)
                        .setItems(this@run, MissionActionDialogListener(this@MissionMenuObserver, mission))
                        .show()
                }
            } else {
                fragment.getString(R.string.quest_detail_only_modify_admin_message).run {
                    fragment.showToast(this@run)
                }
            }
        }
    }
}
