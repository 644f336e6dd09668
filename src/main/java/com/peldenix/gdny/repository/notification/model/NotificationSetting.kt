/*
 * Notification toggles with an optional time range. Notifications default on, interruption time
 * off, and both times null.
 */
package com.peldenix.gdny.repository.notification.model

data class NotificationSetting(val notification_open:Boolean = true,
                                var interruption_time_open:Boolean = false,
                                val started_at:String?=null,
                                val finished_at:String?=null)
