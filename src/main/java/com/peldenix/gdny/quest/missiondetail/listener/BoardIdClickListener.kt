/*
 * Click handler that passes the bound user mission's board_id to a callback. The value is read
 * when the click happens and may be null.
 */
package com.peldenix.gdny.quest.missiondetail.listener

import android.view.View
import com.peldenix.gdny.quest.mission.viewmodel.UserMissionViewModel

internal class BoardIdClickListener (
        private val listener : (Long?) -> Unit,
        private val userMission: UserMissionViewModel
) : View.OnClickListener {

    override fun onClick(v: View?) {
        listener.invoke(userMission.board_id)
    }
}
