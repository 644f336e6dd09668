/*
 * Registers the FCM token with the voice helper once a voice access token arrives.
 */
package com.peldenix.gdny.main.ui

import com.peldenix.gdny.repository.twilio.audio.GetAccessTokenResponse
import app.voice.TwilioVoiceHelper
import io.reactivex.functions.Consumer
import timber.log.Timber

class TwilioAccessTokenConsumer(val owner: RefreshTokenCoroutine, val fcmToken: String) : Consumer<GetAccessTokenResponse> {
    override fun accept(response: GetAccessTokenResponse) {
        Timber.d("getAccessTokenForTwilioSdk ${response}")
        // A new helper is made for each response, and null is passed as the third argument.
        val helper = TwilioVoiceHelper()
        helper.registerFcmToken(response.accessToken, fcmToken, null)
    }
}
