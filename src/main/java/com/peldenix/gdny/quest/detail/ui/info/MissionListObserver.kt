/*
 * Forwards each emitted mission list unchanged to the fragment's showMissions, which decides how
 * to render it.
 */
package com.peldenix.gdny.quest.detail.ui.info

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.Mission

internal class MissionListObserver(val fragment: QuestMissionFragment) : Observer<List<Mission>> {
    override fun onChanged(list: List<Mission>) {
        fragment.showMissions(list)
    }
}
