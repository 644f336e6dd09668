/*
 * Handles a successful accept-consulting response by logging it and fetching channel info for the
 * returned sid, then reloading the fragment's notification list.
 */
package com.peldenix.gdny.notifications.ui

import timber.log.Timber
import com.peldenix.gdny.repository.expert.domain.AcceptConsultingResponse
import io.reactivex.functions.Consumer

class AcceptConsultingConsumer(private val presenter: NotificationsFragment) : Consumer<AcceptConsultingResponse> {
    override fun accept(response: AcceptConsultingResponse) {
        Timber.d("acceptConsulting: $response")
        response.sid?.let {
            presenter.getUserChannelInfo(it)
        }
        // The reload runs whether or not a sid came back.
        presenter.loadNotifications()
    }
}
