/*
 * Lists the pager tabs with their position and title. NotificationTab(value) returns the tab at
 * that position and throws IllegalArgumentException for any other number.
 */
package com.peldenix.gdny.notifications.adapter

import com.peldenix.talvaren.R

enum class NotificationTab(val value: Int, val titleId: Int) {
    Notification(0, R.string.title_notification),
    Chatting(1, R.string.title_tab_chat);
    companion object {
        operator fun invoke(value: Int): NotificationTab = values().firstOrNull { it.value == value }
            ?: throw IllegalArgumentException("NotificationType is wrong")
    }
}
