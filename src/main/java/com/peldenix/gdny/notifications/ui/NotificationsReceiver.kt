/*
 * On any broadcast, reloads the list if the host, MainActivity or NotificationsActivity, shows the
 * notifications fragment, else only refreshes the count; any other host or no activity does
 * nothing.
 */
package com.peldenix.gdny.notifications.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.peldenix.gdny.main.ui.MainActivity

class NotificationsReceiver(private val fragment: NotificationsFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        (fragment.activity as? MainActivity)?.run {
            if(showsNotificationsFragment()) fragment.loadNotifications() else fragment.loadNotificationCount()
        }
        (fragment.activity as? NotificationsActivity)?.run {
            if(showsNotificationsFragment()) fragment.loadNotifications() else fragment.loadNotificationCount()
        }
    }
}
