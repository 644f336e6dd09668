/*
 * Toolbar menu handler whose save item asks SettingTimeFragment to save its times.
 */
package com.peldenix.gdny.notifications.setting.ui

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.getFragment

class MenuItemClickListener2 (val activity : SettingTimeActivity) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_save -> {
                val fragment = activity.getFragment("SettingTimeFragment")
                // If no fragment or a fragment of another type is found, the click does nothing.
                if (fragment != null && fragment is SettingTimeFragment) {
                    fragment.timeSave()
                }
            }
        }

        // Returns true for every item, so even unmatched items count as handled.
        return true
    }

}
