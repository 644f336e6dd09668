/*
 * Passes a click to the hosting activity's back handling, and does nothing once the fragment is
 * detached from its activity.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import android.view.View

class BackClickListener(private val fragment: MissionStepDetailFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.activity?.onBackPressed()
    }
}
