/*
 * Sends the current Firebase instance ID token to local storage, the basic client, a Twilio
 * access-token request for the chat server account, and the repository; any exception, a null
 * token included, is only logged.
 */
package com.peldenix.gdny.main.ui

import app.config.ServerConfig
import com.google.firebase.iid.FirebaseInstanceId
import timber.log.Timber

class RefreshTokenCoroutine(val activity: MainActivity) {

    operator fun invoke() {
        try {
            val refreshedToken = FirebaseInstanceId.getInstance().token
            Timber.d("saveDeviceToken: ${refreshedToken}")
            // checkNotNull makes a missing token throw, so nothing is saved or sent in that case.
            checkNotNull(refreshedToken).let {
                activity.localRepository.save("KEY_PUSH_TOKEN", it)
                activity.basicClient.setFCMToken(it)
                val gdnyAccount = activity.getGdnyAccountInteractor.get(ServerConfig.CHAT_SERVER_HOST)
                // With no account stored for the chat host, the Twilio request is skipped, but the
                // device token is still saved below.
                gdnyAccount?.let {
                    activity.twilioVoiceRepository.getAccessToken(talvarenId = gdnyAccount.id, apiToken = gdnyAccount.api_token).subscribe(TwilioAccessTokenConsumer(this,refreshedToken), TwilioTokenErrorConsumer)
                }
                activity.repository.saveDeviceToken(it).subscribe(SaveDeviceTokenConsumer, DeviceTokenErrorConsumer)
            }
        }catch (e:Exception){
            Timber.d(e,"Missing play services...")
        }
    }
}
