/*
 * Receives a broadcast, stores the delivering context in mContext and asks Dagger to inject the
 * database field. A private helper builds a notification whose tap reopens MainActivity with the
 * record id and a study-group flag. The helper reads mContext with !!, so it depends on onReceive
 * having stored a non-null context first.
 */
package com.peldenix.gdny.notifications.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.peldenix.talvaren.R
import com.peldenix.gdny.main.ui.MainActivity
import com.peldenix.gdny.search.database.AppDatabase

import dagger.android.AndroidInjection

import javax.inject.Inject

class AlarmBroadcastReceiver: BroadcastReceiver() {
    @Inject
    lateinit var appDatabase: AppDatabase

    /**
     * Set only in onReceive, and sendNotification force-unwraps it, so it must be non-null before
     * that helper runs.
     */
    var mContext: Context? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        this.mContext = context
        context?.let {
            AndroidInjection.inject(this, it)
        }
    }

    private fun sendNotification(title: String, content: String, rid:String) {
        // A null or empty rid ends the call without posting anything, so the rid check below only
        // ever sees a non-empty value.
        if(rid.isNullOrEmpty()) return

        val intent = Intent(mContext, MainActivity::class.java)
        rid?.let {
            if(rid.isNotEmpty())  {
                intent.putExtra("rid", rid)
                intent.putExtra("study_group", true)
            }
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 is fixed, so every notification built here shares one pending-intent
        // slot, and FLAG_ONE_SHOT lets that intent be sent only once.
        val pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_ONE_SHOT)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val channelId = mContext?.getString(R.string.default_notification_channel_id)
        val notificationBuilder = NotificationCompat.Builder(mContext!!, channelId!!)
                .setLargeIcon(BitmapFactory.decodeResource(mContext!!.resources, R.drawable.ic_noti_large))
                .setSmallIcon(R.drawable.ic_noti_small)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setStyle(NotificationCompat.BigTextStyle())
                .setContentIntent(pendingIntent)
        val notificationManager = mContext!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Since android Oreo notification channel is needed
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id comes from the same string resource given to the builder, so the
            // notification lands in this channel.
            val channel = NotificationChannel(channelId, "Comments", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id 1 means each new notification replaces one from here that is still shown.
        notificationManager.notify(1, notificationBuilder.build())
    }
}
