/*
 * Handles the result of Voice.unregister by logging only; no callback is told and the helper's
 * access token is kept.
 */
package app.voice

import timber.log.Timber
import com.twilio.voice.RegistrationException
import com.twilio.voice.UnregistrationListener

class FcmUnregistrationListener(private val helper: TwilioVoiceHelper) : UnregistrationListener {
    override fun onError(error: RegistrationException?, accessToken: String?, fcmToken: String?) {
        val message =
            String.format("%d, %s", error?.errorCode, error?.message)
        Timber.e("error onUnregistered in ${helper.TAG} : $message")
    }

    override fun onUnregistered(accessToken: String?, fcmToken: String?) {
        Timber.d("onUnregistered in ${helper.TAG}")
    }
}
