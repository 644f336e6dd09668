/*
 * Handles the result of Voice.register: on success it stores the access token in
 * TwilioVoiceHelper, which connect() needs, and on failure it reports a formatted message.
 */
package app.voice

import timber.log.Timber
import com.twilio.voice.RegistrationException
import com.twilio.voice.RegistrationListener

class FcmRegistrationListener(
    private val helper: TwilioVoiceHelper,
    private val callback: RegistrationCallback?
) : RegistrationListener {

    override fun onError(error: RegistrationException, accessToken: String, fcmToken: String) {
        // Error code 7 with message "bad token" yields "7, bad token".
        val message =
            String.format("%d, %s", error.errorCode, error.message)
        Timber.e("error onRegistered in ${helper.TAG} : $message")
        callback?.onError(message)
    }

    override fun onRegistered(accessToken: String, fcmToken: String) {
        Timber.d("onRegistered in ${helper.TAG}")

        helper.accessToken = accessToken

        callback?.onRegistered()
    }
}
