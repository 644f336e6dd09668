/*
 * Logs a fixed message under the activity's tag when the request to end the call after a cellular
 * call fails.
 */
package com.peldenix.gdny.chat.voice.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal class EndCallErrorConsumer<T>(private val activity: TwilioVoiceActivity, private val reason:String) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.d(activity.TAG+" error endCallByCellularCall")
    }
}
