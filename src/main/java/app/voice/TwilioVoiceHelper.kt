/*
 * Holds the access token and the current Call shared with the listeners it creates, and drives the
 * SDK for push registration, outgoing calls, hang-up and incoming push messages. An access token
 * must be set, by registerAccessToken or a successful registerFcmToken, before connect; otherwise
 * connect does nothing.
 */
package app.voice

import android.content.Context
import timber.log.Timber
import com.twilio.voice.Call
import com.twilio.voice.ConnectOptions
import com.twilio.voice.Voice

class TwilioVoiceHelper {
    internal val TAG: String = "TwilioVoiceHelper"

    internal var accessToken: String? = null

    internal var activeCall: Call? = null

    fun registerAccessToken(accessToken: String?) {
        this.accessToken = accessToken
    }

    fun registerActiveCall(call: CallWrapper) {
        activeCall = call.call
    }

    fun registerFcmToken(accessToken: String?, fcmToken: String?, callback: RegistrationCallback?) {
        // With either argument null, nothing is sent and callback is never invoked.
        if (accessToken != null && fcmToken != null) {
            Timber.d("registerFCMToken in $TAG")
            Voice.register(
                accessToken,
                Voice.RegistrationChannel.FCM,
                fcmToken,
                FcmRegistrationListener(
                    this,
                    callback
                )
            )
        }
    }

    fun unregisterFcmToken(accessToken: String?, fcmToken: String?) {
        if (accessToken != null && fcmToken != null) {
            Timber.d("registerFCMToken in $TAG")
            Voice.unregister(
                accessToken,
                Voice.RegistrationChannel.FCM,
                fcmToken,
                FcmUnregistrationListener(
                    this
                )
            )
        }
    }

    fun connect(context: Context, params: HashMap<String, String>, callback: CallEventListener? = null) {
        // Without a token, no call is made and callback gets no event.
        accessToken?.let {
            val options: ConnectOptions = ConnectOptions.Builder(it)
                .params(params)
                .build()
            // Stored right away, before any event arrives, so disconnect can end a call that is
            // still connecting; ActiveCallListener later updates or clears it.
            activeCall = Voice.connect(
                context,
                options,
                ActiveCallListener(
                    this,
                    callback
                )
            )
        }
    }

    fun disconnect() {
        Timber.d("Disconnect in $TAG")
        // Does nothing when no call is tracked; the field is cleared by
        // ActiveCallListener.onDisconnected, not here.
        activeCall?.disconnect()
    }

    fun getActiveCallSid(): String {
        return activeCall?.sid ?: ""
    }

    fun handleMessage(context: Context, remoteMessageData: Map<String, String>, messageListener: InviteCallback) {
        Voice.handleMessage(context, remoteMessageData,
            InviteMessageListener(
                messageListener
            )
        )
    }
}
