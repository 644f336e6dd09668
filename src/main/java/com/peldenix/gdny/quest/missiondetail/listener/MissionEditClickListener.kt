/*
 * Click handler that hands the bound user mission to an optional callback. When the callback is
 * null, a click does nothing.
 */
package com.peldenix.gdny.quest.missiondetail.listener

import android.view.View
import com.peldenix.gdny.quest.mission.viewmodel.UserMissionViewModel

internal class MissionEditClickListener(
        private val listener : ((userMission: UserMissionViewModel)-> Unit)?,
        private val userMission: UserMissionViewModel
): View.OnClickListener {

    override fun onClick(v: View?) {
        listener?.invoke(userMission)
    }
}
