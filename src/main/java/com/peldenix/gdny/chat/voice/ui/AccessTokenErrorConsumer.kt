/*
 * Logs a fixed message under the activity's tag when the access-token request for the voice SDK
 * fails.
 */
package com.peldenix.gdny.chat.voice.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal class AccessTokenErrorConsumer(private val activity: TwilioVoiceActivity) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.d(activity.TAG+" error getAccessTokenForTwilioSdk")
    }
}
