/*
 * Builds the intent that opens the ranking screen, storing the mission id under the extra key the
 * activity reads back.
 */
package com.peldenix.gdny.quest.common.mission.ranks.ui

import android.content.Context
import android.content.Intent

fun Context.newIntentForMissionRankingActivity(missionId: Long): Intent {
    return Intent(this, MissionRankingActivity::class.java).apply {
        this.putExtra("extra_key_mission_id", missionId)
    }
}
