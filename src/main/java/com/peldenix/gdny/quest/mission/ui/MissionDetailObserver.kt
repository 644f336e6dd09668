/*
 * Opens the detail screen for the mission the view model emits, passing the fragment's user type,
 * or "user" when that is null.
 */
package com.peldenix.gdny.quest.mission.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.quest.common.mission.missiondetail.ui.newIntentForMissionDetailActivity
import com.peldenix.gdny.repository.common.model.Mission

class MissionDetailObserver(private val fragment: MissionListFragment) : Observer<Mission> {
    override fun onChanged(mission: Mission?) {
        fragment.activity?.let {
            val userType = fragment.missionsArguments.userType
            // This is started on the activity, so the 7004 result goes to the host activity, not
            // to the fragment.
            it.startActivityForResult(it.newIntentForMissionDetailActivity(mission?.id!!, userType
                    ?: "user"), 7004)
        }
    }
}
