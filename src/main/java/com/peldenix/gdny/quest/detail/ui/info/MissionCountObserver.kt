/*
 * Passes the mission list's size to setDetailSecretBaseInfoMissionCount; an empty list reports
 * zero.
 */
package com.peldenix.gdny.quest.detail.ui.info

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.Mission

internal class MissionCountObserver(private val fragment: QuestTabInfoFragment) : Observer<List<Mission>> {
    override fun onChanged(t: List<Mission>) {
        fragment.setDetailSecretBaseInfoMissionCount(t.size)
    }
}
