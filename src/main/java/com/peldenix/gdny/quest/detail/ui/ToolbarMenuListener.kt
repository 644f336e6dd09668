/*
 * Routes toolbar menu clicks: the bookmark item passes its checked state to the view model, and
 * the settings item runs SettingAction through the fragment's join check.
 */
package com.peldenix.gdny.quest.detail.ui

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.peldenix.talvaren.R

class ToolbarMenuListener(val fragment: QuestDetailFragment ): Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId){
            R.id.ic_bookmark -> {
                fragment.detailViewModel.setBookMarkChannel(item.isChecked)
            }
            R.id.action_settings -> {
                // the middle argument keeps its default value
                fragment.isJoinCheckAndRunFunc(fragment.isQuestJoin) { SettingAction(this).invoke() }
            }
        }
        // Every click, including unknown ids, is reported as handled.
        return true
    }
}
