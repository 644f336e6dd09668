/*
 * Handles one incoming FCM message when invoked. A message with twi_message_type is routed by that
 * value to Twilio voice call handling or a new chat message notification, and any other value is
 * ignored. Without that key, notification_type chooses among a main-thread toast, a local
 * call-cancelled broadcast and a Q&A notification.
 */
package com.peldenix.gdny.push

import android.content.Intent
import app.voice.TwilioVoiceHelper
import com.google.firebase.messaging.RemoteMessage
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.ifNull
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber

// Twilio messages are handled first; anything else is dispatched by its notification type.
internal class TwilioMessageHandler(
        internal val service: FirebaseListenerService,
        private val remoteMessage: RemoteMessage?
) : () -> Unit {

    override fun invoke() {
        remoteMessage?.data?.get("twi_message_type")?.also {
            when (it) {
                "twilio.voice.call" -> {
                    Timber.d("FCM : onReceived Message of Voice Call From Twilio")
                    // The !! holds because remoteMessage was just read to get the key.
                    TwilioVoiceHelper().handleMessage(service, remoteMessage!!.data, CallInviteListener(this))
                }
                "twilio.channel.new_message" -> {
                    val title = service.getString(R.string.chat_new_message)
                    service.sendTwilioNotification(title, "", remoteMessage!!.data)
                }
            }
        }.ifNull {
            // Reached when the also chain yields null: no message, no data, or no
            // twi_message_type. An absent notification_type matches no branch.
            when (remoteMessage?.data?.get("notification_type")) {
                "TWILIO_VOICE_END_BY_RECEIVE_CELLULAR_CALL" -> {
                    val message = remoteMessage!!.data?.get("message")
                    // subscribeOn the main thread makes the toast task run there. Its result and
                    // errors are dropped, and the disposable joins the service's set.
                    service.disposables += Single.fromCallable(ShowToastTask(service, message))
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe(IgnoreResultConsumer2, IgnoreErrorConsumer2)

                }
                "TWILIO_VOICE_CALL_TO_END" -> {
                    service.localBroadcastManager.sendBroadcast(Intent("ACTION_INCOMING_CALL_CANCELLED"))
                }
                "REGIST_NEW_QNA_QUESTION" -> {
                    val title = service.getString(R.string.chat_new_message)
                    val action = remoteMessage!!.data?.get("action") ?: ""
                    service.sendNotification(title, action, remoteMessage.data)
                }
            }
        }
    }


}
