/*
 * Handles a successful accept-consulting response by asking the activity for the user's channel
 * info, but only when the response carries a sid.
 */
package com.peldenix.gdny.main.ui

import com.peldenix.gdny.repository.expert.domain.AcceptConsultingResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class AcceptConsultingConsumer(val activity: MainActivity) : Consumer<AcceptConsultingResponse> {
    override fun accept(response: AcceptConsultingResponse) {
        Timber.d("acceptConsulting: ${response}")
        response.sid?.let { activity.getUserChannelInfo(it) }
    }
}
