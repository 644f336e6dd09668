/*
 * Passes each non-null UserMission from LiveData to the fragment, which first reconfigures its
 * buttons and then updates the matching adapter row. Null values are ignored.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.legacy.model.UserMission

internal class MissionDetailObserver(private val fragment: MissionStepDetailFragment) : Observer<UserMission> {

    override fun onChanged(mission: UserMission?) {
        mission?.let {
            fragment.setupInteractionButtons(it)
            fragment.missionUserAdapter.updateItemStateChange(it.id, it.confirmed_at, it.results, it.changed_reason, it.board_id)
        }
    }

}
