/*
 * Handles toolbar menu taps on the lecture screen. Only the alarm item is handled: it opens the
 * notifications screen with a slide-in transition.
 */
package com.peldenix.gdny.subhome.lecture.ui

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.peldenix.talvaren.R
import com.peldenix.gdny.notifications.ui.newIntentForNotificationsActivity

class ToolbarMenuListener(val activity: SubHomeLectureActivity) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val consumed = item.itemId == R.id.action_alarm
        if (consumed) {
            val intent = activity.newIntentForNotificationsActivity()
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        }

        // Returning false for any other item marks the tap as not consumed.
        return consumed
    }
}
