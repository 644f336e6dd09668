/*
 * Pairs an optional Notifications record with an integer type value.
 */
package app.notification.model

import com.peldenix.gdny.repository.legacy.model.Notifications

data class NotificationsModel(val notifications: Notifications?, val type: Int)
