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
 * Receives push messages and hands each to TwilioMessageHandler; the notifications it posts open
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
        TwilioMessageHandler(this, remoteMessage).invoke()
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
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT)
        val notification = NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.drawable.ic_noti_small)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .build()
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(0, notification)
    }
}
