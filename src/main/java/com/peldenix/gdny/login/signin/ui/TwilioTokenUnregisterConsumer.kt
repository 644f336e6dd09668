/*
 * Uses a fetched Twilio access token to unregister the FCM token passed at construction from
 * Twilio voice.
 */
package com.peldenix.gdny.login.signin.ui

import app.voice.TwilioVoiceHelper
import com.peldenix.gdny.repository.twilio.audio.GetAccessTokenResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class TwilioTokenUnregisterConsumer(private val host: LoginIntroActivity, private val token: String): Consumer<GetAccessTokenResponse> {
    override fun accept(response: GetAccessTokenResponse?) {
        Timber.d("getAccessTokenForTwilioSdk")
        // Each call creates a new TwilioVoiceHelper, and a null response throws before anything is
        // unregistered.
        TwilioVoiceHelper().unregisterFcmToken(response!!.accessToken, token)
    }
}
