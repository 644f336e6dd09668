/*
 * Handles a successful access-token response by registering the token with the activity's voice
 * helper. It then passes the activity's launch intent to the incoming-call handler.
 */
package com.peldenix.gdny.chat.voice.ui

import com.peldenix.gdny.repository.twilio.audio.GetAccessTokenResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class AccessTokenSuccessConsumer(private val activity: TwilioVoiceActivity) : Consumer<GetAccessTokenResponse> {
    override fun accept(result: GetAccessTokenResponse) {
        Timber.d(activity.TAG+" getAccessTokenForTwilioSdk")
        activity.twilioHelper.registerAccessToken(result.accessToken)
        activity.handleIncomingCallIntent(activity.intent)
    }
}
