/*
 * Opens the add-mission screen when onAddMission fires, but only for a user type other than
 * "user". A "user" gets a toast instead.
 */
package com.peldenix.gdny.quest.detail.ui.info

import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.detail.function.showQuestAddEditMission
import com.peldenix.gdny.quest.detail.MissionListViewModel
import com.peldenix.gdny.util.extensions.showToast

class AddMissionObserver constructor(
    val viewModel: MissionListViewModel,
    val fragment: QuestMissionFragment
): Observer<Boolean> {
    /**
     * The Boolean is never read, so any emission, true or false, runs the check. A null userType
     * is not "user" and takes the editor path.
     */
    override fun onChanged(t: Boolean) {
        if (viewModel.userType != "user") {
            showQuestAddEditMission(
                fragment.activity,
                viewModel.questId,
                fragment.detailViewModel.questInfo.value?.group_type,
                fragment.detailViewModel.questInfo.value?.category_id ?: -1
            )
        } else {
            fragment.getString(R.string.quest_detail_mission_only_add_admin_message).run {
                fragment.showToast(this@run)
            }
        }
    }
}
