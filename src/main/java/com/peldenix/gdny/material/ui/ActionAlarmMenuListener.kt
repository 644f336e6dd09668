/*
 * Handles toolbar menu taps for the sub-home activity: the alarm item opens the notifications
 * screen with a slide-in transition and consumes the tap, and other ids return false.
 */
package com.peldenix.gdny.material.ui

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.peldenix.talvaren.R
import com.peldenix.gdny.notifications.ui.newIntentForNotificationsActivity

internal class ActionAlarmMenuListener(
    private val activity: SubHomeMaterialActivity
) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean =
        when(item.itemId) {
            R.id.action_alarm -> {
                activity.startActivity(activity.newIntentForNotificationsActivity())
                // Called right after startActivity so the transition applies to that launch.
                activity.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
                true
            }
            else -> false
        }
}
