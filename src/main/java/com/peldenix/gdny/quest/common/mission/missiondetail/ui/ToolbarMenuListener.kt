/*
 * Toolbar menu handler in which only action_complete calls submitStateChange, yet every item, null
 * included, is reported as handled by returning true.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.peldenix.talvaren.R

class ToolbarMenuListener(val activity: MissionStateEditActivity): Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_complete -> activity.submitStateChange()
        }
        return true
    }
}
