/*
 * Creates the step-one mission fragment with its ids and group type stored in arguments, null ids
 * as -1, and checks whether a holiday count is set.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

fun newAddAndEditMissionStepOneFragment(channelId: Long?, categoryId: Long?, missionId: Long?, groupType: String?): Fragment {
    return AddAndEditMissionStepOneFragment().apply {
        arguments = Bundle(4).apply {
            putLong("channel_id", channelId ?: -1)
            putLong("category_id", categoryId ?: -1)
            putLong("mission_id", missionId ?: -1)
            putString("group_type", groupType)
        }
    }
}

fun Long?.hasHolidays() : Boolean {
    // Null counts as 0, so null and 0 both give false, while 3 gives true.
    val holidays = this ?: 0L
    return holidays > 0.toLong()
}
