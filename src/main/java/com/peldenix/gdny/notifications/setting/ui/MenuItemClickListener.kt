/*
 * Toolbar menu listener for SettingActivity: the save action looks up the fragment tagged
 * SettingFragment and calls its save, so that tag must match the one used when adding the
 * fragment.
 */
package com.peldenix.gdny.notifications.setting.ui

import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.getFragment

internal class MenuItemClickListener(private val activity: SettingActivity) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.action_save) {
            activity.getFragment("SettingFragment")?.let {
                if (it is SettingFragment) {
                    it.save()
                }
            }
        }
        // Every item is reported as handled, even when it is not the save action.
        return true
    }
}
