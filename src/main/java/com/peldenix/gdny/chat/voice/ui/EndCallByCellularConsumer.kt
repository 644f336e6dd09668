/*
 * Success consumer for a Response that only logs a debug line prefixed with the activity's TAG.
 */
package com.peldenix.gdny.chat.voice.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

class EndCallByCellularConsumer(private val activity: TwilioVoiceActivity, private val roomId: String): Consumer<Response> {
    override fun accept(response: Response) {
        Timber.d(activity.TAG + " endCallByCellularCall")
    }
}
