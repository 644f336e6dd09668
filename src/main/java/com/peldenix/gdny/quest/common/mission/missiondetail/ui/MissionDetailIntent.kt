/*
 * Builds the intent that opens MissionDetailActivity with the mission id and user type, stored
 * under the extra keys that ActivityExtrasInitializer reads back.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import android.content.Context
import android.content.Intent

fun Context.newIntentForMissionDetailActivity(missionId: Long, userType: String): Intent =
    Intent(this, MissionDetailActivity::class.java).apply {
        putExtra("extra_mission_id", missionId)
        putExtra("extra_user_type", userType)
    }
