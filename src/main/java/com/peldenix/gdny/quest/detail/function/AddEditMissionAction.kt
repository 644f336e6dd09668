/*
 * Zero-argument action that, for any userType other than "user", calls showQuestAddEditMission
 * with the fragment's activity, quest id, group type and category id; "user" viewers get the
 * admin-only toast instead.
 */
package com.peldenix.gdny.quest.detail.function

import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast

class AddEditMissionAction(private val host: QuestSubFunctionImpl) : () -> Unit {
    override fun invoke() {
        if (host.questFragment.userType != "user") {
            // A missing questInfo or category id is sent as -1L, while a missing group type is
            // passed on as null.
            showQuestAddEditMission(host.questFragment.activity,
                host.questFragment.questId,
                host.detailViewModel.questInfo.value?.group_type,
                host.detailViewModel.questInfo.value?.category_id ?: -1L
            )
        } else {
            host.questFragment.showToast(host.questFragment.getString(R.string.quest_detail_only_create_admin_message))
        }
    }
}
