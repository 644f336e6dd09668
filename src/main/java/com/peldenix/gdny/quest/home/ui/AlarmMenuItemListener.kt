/*
 * Opens the notifications screen when the toolbar's alarm item is tapped, sliding it in from the
 * right. Any other item id returns false, so the click is reported as unhandled.
 */
package com.peldenix.gdny.quest.home.ui

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.peldenix.talvaren.R
import com.peldenix.gdny.notifications.ui.newIntentForNotificationsActivity

class AlarmMenuItemListener(private val fragment: QuestHomeFragment) : Toolbar.OnMenuItemClickListener {


    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_alarm -> {
                fragment.activity?.let {
                    fragment.startActivity(it.newIntentForNotificationsActivity())
                    it.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
                }
                // This returns true even when the fragment has no activity, so the tap counts as
                // handled.
                true
            }
            else -> false
        }
    }

}
