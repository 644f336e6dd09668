/*
 * Forwards any click to onBackPressed of the held MissionStateEditActivity.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import android.view.View

class ActivityBackClickListener(val activity: MissionStateEditActivity): View.OnClickListener {
    override fun onClick(v: View?) = activity.onBackPressed()
}
