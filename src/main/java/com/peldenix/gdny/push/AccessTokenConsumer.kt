package com.peldenix.gdny.push

import app.voice.TwilioVoiceHelper
import com.peldenix.gdny.repository.local.model.GdnyAccount
import com.peldenix.gdny.repository.twilio.audio.GetAccessTokenResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

// Registers the push token with the Twilio voice SDK using the fetched access token.
internal class AccessTokenConsumer(
        private val token : String,
        private val account: GdnyAccount
) : Consumer<GetAccessTokenResponse> {
    /**
     * Passes null as the third argument, so nothing is notified when registration finishes.
     */
    override fun accept(t: GetAccessTokenResponse) {
        Timber.d("getAccessTokenForTwilioSdk received")
        TwilioVoiceHelper().registerFcmToken(t.accessToken, token, null)
    }


}
