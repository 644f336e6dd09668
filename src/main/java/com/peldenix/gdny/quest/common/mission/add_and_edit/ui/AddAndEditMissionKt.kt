/*
 * Gives limits on mission count and length in days for each group type, and builds the intent that
 * opens AddAndEditMissionActivity with the three ids and the group type as extras.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import timber.log.Timber

/**
 * Both branches return 9, so every group type gets a limit of 9, and so does null.
 */
fun missionLimitCount(groupType: String?): Int {
    return when (groupType) {
        "managed_study_group" -> 9
        else -> 9
    }
}

/**
 * A managed study group may span 90 days; every other group type, and null, gets 31.
 */
fun missionLimitDays(groupType: String?): Int {
    return when (groupType) {
        "managed_study_group" -> 90
        else -> 31
    }
}

fun FragmentActivity.newIntentForAddAndEditMissionActivity(
        channelId: Long = -1L,
        groupType: String?,
        categoryId: Long = -1L,
        missionId: Long = -1L): Intent {
    Timber.d("channelId = $channelId, groupType = $groupType, categoryId = $categoryId missionId = $missionId")
    return Intent(this, AddAndEditMissionActivity::class.java).apply {
        putExtra("channel_id", channelId)
        putExtra("group_type", groupType)
        putExtra("category_id", categoryId)
        putExtra("mission_id", missionId)
    }
}
