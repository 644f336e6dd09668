/*
 * Applies an unread notification count to the host screen and the fragment's paging. A positive
 * count shows the badge and zero or less clears it, through whichever badge method the activity
 * type offers. The fragment's page size is then set to the count, with a floor of 10.
 */
package com.peldenix.gdny.notifications.ui

import timber.log.Timber
import com.peldenix.gdny.main.ui.MainActivity
import com.peldenix.gdny.repository.legacy.model.NotificationCountResponse
import io.reactivex.functions.Consumer

class NotificationCountConsumer(private val presenter: NotificationsFragment) : Consumer<NotificationCountResponse> {
    override fun accept(response: NotificationCountResponse?) {
        Timber.d("getNotificationCount = $response")

        // The badge step is skipped when the fragment has no activity, and it does nothing for
        // other activity types.
        presenter.activity?.apply {
            if (response!!.counts > 0) {
                if (this is MainActivity) {
                    this.showNotificationBadge()
                } else if (this is NotificationsActivity) {
                    this.showNotificationBadge(true)
                }
            } else {
                if (this is MainActivity) {
                    this.clearNotificationBadge()
                } else if (this is NotificationsActivity) {
                    this.showNotificationBadge(false)
                }
            }
        }
        // For example, counts 3 gives perPage 10 and counts 25 gives perPage 25, so one page can
        // hold every counted notification.
        if (response!!.counts < 10) {
            presenter.perPage = 10
        } else {
            presenter.perPage = response.counts.toLong()
        }
    }
}
