/*
 * Takes the access token from a successful token response and passes it, together with the device
 * token given at construction, to a fresh TwilioVoiceHelper that unregisters that FCM token.
 */
package account.data

import app.voice.TwilioVoiceHelper
import com.peldenix.gdny.repository.twilio.audio.GetAccessTokenResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class UnregisterFcmTokenConsumer(private val viewModel: LoungeViewModel,
                                          private val deviceToken: String) : Consumer<GetAccessTokenResponse> {
    override fun accept(response: GetAccessTokenResponse) {
        Timber.d("getAccessTokenForTwilioSdk")
        val helper = TwilioVoiceHelper()
        helper.unregisterFcmToken(response.accessToken, deviceToken)
    }

}
