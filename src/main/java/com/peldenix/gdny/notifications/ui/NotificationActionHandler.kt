/*
 * Routes a notification tap by its type string: "profile" opens the actor's profile activity, and
 * any other type goes to the fragment's doNotificationAction; itemType is never read.
 */
package com.peldenix.gdny.notifications.ui

import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.repository.legacy.model.Notifications

class NotificationActionHandler(private val fragment: NotificationsFragment)
    : Function3<Int, Notifications, String, Unit> {
    override fun invoke(itemType: Int, notification: Notifications, type: String) {
        if (type == "profile") {
            notification.actor_id.let {
                // With no attached activity, the profile tap is dropped without effect.
                fragment.activity?.apply {
                    startActivity(newIntentForProfileActivity(it))
                }
            }
        } else {
            fragment.doNotificationAction(notification)
        }
    }
}
