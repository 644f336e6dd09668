/*
 * Click handler for a mission state row that ignores the clicked view and passes its bound
 * UserMission to the supplied callback.
 */
package com.peldenix.gdny.quest.mission.state

import android.view.View
import com.peldenix.gdny.repository.legacy.model.UserMission

internal class MissionCardClickListener(
    private val state: MissionStateAdapter.MissionStateViewHolder,
    private val mission: UserMission,
    private val listener: ((mission: UserMission) -> Unit)
) : View.OnClickListener {
    override fun onClick(view: View?) = listener(mission)
}
