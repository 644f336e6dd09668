/*
 * Handles toolbar menu clicks by opening notifications for the alarm item, and reports every click
 * as consumed, including items it does not match.
 */
package com.peldenix.gdny.tutor.home.ui

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.peldenix.talvaren.R

class MenuItemClickListener(private val homeFragment: TutorHomeFragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_profile_alarm -> {
                homeFragment.openNotifications()
            }
        }
        // Returning true for unmatched items as well means no other handler receives those clicks.
        return true
    }
}
