package com.peldenix.gdny.push

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.RemoteMessage
import com.peldenix.talvaren.R
import com.peldenix.gdny.main.ui.MainActivity
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable

/**
 * Receives push messages: Twilio's and the types TwilioMessageHandler handles go to it, every other
 * app push is shown as it is sent; the notifications it posts open
 * MainActivity with the message data as extras, where MainActivity routes them. Firebase hands
 * new tokens to the same one messaging service, so it refreshes them as FirebaseTokenService does.
 */
class FirebaseListenerService : FirebaseTokenService() {

    internal val disposables = CompositeDisposable()
    internal val localBroadcastManager: LocalBroadcastManager by lazy { LocalBroadcastManager.getInstance(this) }

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data
        val type = data["notification_type"]
        if (data["twi_message_type"] != null || type in TWILIO_HANDLED_TYPES) {
            TwilioMessageHandler(this, remoteMessage).invoke()
        } else if (type != null) {
            // Every other app push is shown with its action text; its tap lets MainActivity route it.
            sendNotification(remoteMessage.notification?.title ?: getString(R.string.app_name),
                    data["action"] ?: data["message"] ?: remoteMessage.notification?.body ?: "", data)
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    internal fun sendTwilioNotification(title: String, body: String, data: Map<String, String>?) =
            sendNotification(title, body, data)

    internal fun sendNotification(title: String, body: String, data: Map<String, String>?) {
        val intent = Intent(this, MainActivity::class.java)
        data?.forEach { (key, value) -> intent.putExtra(key, value) }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Each push gets its own request code and notification id: with one shared code a second
        // push's tap would reuse the first push's still pending intent and its extras.
        val id = nextNotificationId++
        val pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_ONE_SHOT)
        val notification = NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.drawable.ic_noti_small)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .build()
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(id, notification)
    }

    companion object {
        /** The app pushes TwilioMessageHandler handles itself (besides Twilio's own). */
        private val TWILIO_HANDLED_TYPES = setOf("TWILIO_VOICE_END_BY_RECEIVE_CELLULAR_CALL", "TWILIO_VOICE_CALL_TO_END", "REGIST_NEW_QNA_QUESTION")
        private var nextNotificationId = (System.currentTimeMillis() % 100_000).toInt()
    }
}
