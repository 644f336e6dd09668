package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import android.content.Context
import android.content.Intent
import com.peldenix.gdny.quest.mission.viewmodel.MissionStateEditViewModel

/**
 * The same key must be used by the activity when it reads the extra back.
 */
const val INTENT_MISSION_STATE_EDIT_VIEW_MODEL = "user_mission"

/**
 * The state travels as an Intent extra, so MissionStateEditViewModel must be Parcelable or Serializable.
 */
fun Context.newIntentForMissionStateEditActivity(missionStateEditViewModel: MissionStateEditViewModel) : Intent {
    return Intent(this, MissionStateEditActivity::class.java).apply {
        this.putExtra(INTENT_MISSION_STATE_EDIT_VIEW_MODEL, missionStateEditViewModel)
    }
}
