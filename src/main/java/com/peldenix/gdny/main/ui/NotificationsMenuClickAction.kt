/*
 * Drawer menu action that closes the drawer and then opens notifications with request code 5.
 */
package com.peldenix.gdny.main.ui

import android.view.View
import com.peldenix.gdny.notifications.ui.newIntentForNotificationsActivity

class NotificationsMenuClickAction(private val activity: MainActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.closeDrawer()
        activity.startActivityForResult(newIntentForNotificationsActivity(activity), 5)
    }
}
