/*
 * Holds string constants shared by the notifications UI package.
 */
package com.peldenix.gdny.notifications.ui

object NotificationConstants {
    const val NOTI_ID = "NOTI_ID"
    internal const val NOTIFICATIONS_ACTIVITY_NAME: String = "notifications_in_activity"
}
