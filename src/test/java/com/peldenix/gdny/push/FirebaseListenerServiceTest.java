/*
 * Pushes handed straight to a freshly created FirebaseListenerService are checked for what they
 * leave behind. A new-question push posts one notification whose tap intent carries the push data
 * to MainActivity. A Twilio message type takes precedence over the app's own type. An ended-call
 * push posts nothing and only sends a local broadcast. Every check reads the shadowed
 * NotificationManager of the service's own context.
 */
package com.peldenix.gdny.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.firebase.messaging.RemoteMessage;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.talvaren.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Receiving a push: the listener service, injected by the app component, hands it to TwilioMessageHandler. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseListenerServiceTest {
    /**
     * Each test gets a new instance from create(), so no notification carries over from an earlier
     * test.
     */
    private FirebaseListenerService service;

    @Before
    public void create() {
        service = Robolectric.buildService(FirebaseListenerService.class).create().get();
    }

    /**
     * Keys and values alternate, so an odd number of arguments makes keysAndValues[i + 1] throw.
     */
    private static RemoteMessage push(String... keysAndValues) {
        Bundle data = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) data.putString(keysAndValues[i], keysAndValues[i + 1]);
        return new RemoteMessage(data);
    }

    /**
     * This fails the test unless exactly one notification was posted, and then returns that one.
     */
    private Notification posted() {
        List<Notification> all = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, all.size());
        return all.get(0);
    }

    @Test
    public void aNewQuestionPushPostsANotificationThatOpensTheMainScreenWithItsData() {
        service.onMessageReceived(push("notification_type", "REGIST_NEW_QNA_QUESTION", "action", "mina asked you a question", "board_id", "1"));

        Notification notification = posted();
        assertEquals(service.getString(R.string.chat_new_message), shadowOf(notification).getContentTitle().toString());
        assertEquals("mina asked you a question", shadowOf(notification).getContentText().toString());
        // The saved intent is the one wrapped in the notification's PendingIntent, so the push
        // data has to travel as its extras.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("1", opens.getStringExtra("board_id"));
    }

    @Test
    public void aTwilioTypeDecidesOverTheAppsNotificationType() {
        service.onMessageReceived(push("twi_message_type", "twilio.channel.new_message", "notification_type", "REGIST_NEW_QNA_QUESTION",
                "action", "not shown"));

        // The content text is empty rather than the "action" value, which shows the Twilio branch
        // handled the push.
        assertEquals("", shadowOf(posted()).getContentText().toString());
    }

    @Test
    public void anEndedCallIsBroadcastToTheCallScreen() {
        List<Intent> received = new ArrayList<>();
        // The receiver is registered before the push arrives, since a local broadcast reaches only
        // receivers registered when it is sent.
        LocalBroadcastManager.getInstance(service).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("ACTION_INCOMING_CALL_CANCELLED"));

        service.onMessageReceived(push("notification_type", "TWILIO_VOICE_CALL_TO_END"));
        // LocalBroadcastManager delivers sendBroadcast through a main-thread handler, so the
        // paused main looper must be idled before received is filled.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        assertTrue(shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }
}
