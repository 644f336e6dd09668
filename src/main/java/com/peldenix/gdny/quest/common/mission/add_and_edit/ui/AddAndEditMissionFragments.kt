/*
 * Builds a step-two fragment whose argument bundle carries the channel, category and mission ids
 * and the group type, storing any null id as -1.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

fun newAddAndEditMissionStepTwoFragment(channelId: Long?, categoryId: Long?, missionId: Long?, groupType: String?): Fragment {
    return AddAndEditMissionStepTwoFragment().apply {
        arguments = Bundle(4).apply {
            // -1 is the same default that readArguments uses, so a null id and a missing key read
            // back the same way.
            putLong("channel_id", channelId ?: -1)
            putLong("category_id", categoryId ?: -1)
            putLong("mission_id", missionId ?: -1)
            putString("group_type", groupType)
        }
    }
}
