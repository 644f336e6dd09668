/*
 * Forwards clicks to the host activity's back handling, and does nothing once the fragment has no
 * activity.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import android.view.View

// 액티비티 백버튼
class BackClickListener2(val fragment: MissionDetailFragment): View.OnClickListener {
    override fun onClick(v: View?) = fragment.activity?.onBackPressed() ?: Unit
}
