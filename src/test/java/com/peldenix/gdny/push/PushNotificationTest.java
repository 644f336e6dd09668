/*
 * The app's Firebase messaging service is found as the platform would find it, by resolving the
 * manifest's MESSAGING_EVENT service inside the app's package. Pushes and tokens are then handed
 * to it directly. Each notification's tap intent is replayed into MainActivity, and the screen
 * MainActivity starts next is checked, along with the id it forwards. A signed-in, onboarded
 * session backed by the stub backend is set up before each test and stopped after it.
 */
package com.peldenix.gdny.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import app.board.SignedInApp;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.gdny.ui.feed.detail.ui.HomeFeedShowAllActivity;
import com.peldenix.gdny.photo_qna.question_list.ui.AlteRioListActivity;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push as Firebase hands it to the app: the manifest's messaging service shows it, and its tap opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        // The interest 21 the session is onboarded with is the same interest_id the new-question
        // push carries, and the same CATEGORY_ID the routed screen is expected to receive.
        app = new SignedInApp("mina@example.com", "mina-pass-1").onboarded(21L);
    }

    @After
    public void stop() {
        // The stub backend is stopped after every test so the next test's session starts its own.
        app.stub.stop();
    }

    /** The service Firebase starts: the one the manifest declares for its messaging event. */
    private FirebaseMessagingService messagingService() throws Exception {
        // setPackage limits resolution to this app's services, so a messaging service from another
        // package cannot be picked.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.app.getPackageName());
        // If no service declares the action, resolveService returns null and the next line fails
        // with a NullPointerException.
        ResolveInfo resolved = app.app.getPackageManager().resolveService(event, 0);
        // asSubclass throws ClassCastException if the declared class is not a
        // FirebaseMessagingService.
        Class<? extends FirebaseMessagingService> type =
                Class.forName(resolved.serviceInfo.name).asSubclass(FirebaseMessagingService.class);
        return Robolectric.buildService(type).create().get();
    }

    @Test
    public void aNewQuestionPushIsShownAndItsTapOpensTheQuestionsToSolve() throws Exception {
        Bundle data = new Bundle();
        data.putString("notification_type", "REGIST_NEW_QNA_QUESTION");
        data.putString("action", "A new question in your subject");
        data.putString("interest_id", "21");
        messagingService().onMessageReceived(new RemoteMessage(data));

        // Notifications are read from the application's NotificationManager, which is the same
        // shadow the service posted to.
        List<Notification> shown = shadowOf((NotificationManager) app.app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("A new question in your subject", shadowOf(shown.get(0)).getContentText().toString());

        // The tap: the notification's intent opens the main screen, which routes it on.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        // Each round sleeps 50 ms of real time so background calls can answer, then advances the
        // paused looper clock by 100 ms. Ten rounds give about 0.5 s of real time and 1 s of
        // looper time for MainActivity to route the tap.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AlteRioListActivity.class.getName(), next.getComponent().getClassName());
        // A default of -1 makes a missing extra fail the assertion instead of reading as 0.
        assertEquals(21L, next.getLongExtra("CATEGORY_ID", -1L));
    }

    @Test
    public void otherPushesAreShownAndEachTapOpensItsOwnScreen() throws Exception {
        // Both pushes go to one service instance, so the second must not replace or overwrite the
        // first one's notification.
        FirebaseMessagingService service = messagingService();
        Bundle follow = new Bundle();
        follow.putString("notification_type", "FOLLOW_ME");
        follow.putString("action", "joon follows you");
        follow.putString("request_user_id", "2");
        service.onMessageReceived(new RemoteMessage(follow));
        Bundle answer = new Bundle();
        answer.putString("notification_type", "QNA_REGIST_ANWSER");
        answer.putString("action", "Teacher Han answered your question");
        answer.putString("board_id", "1");
        service.onMessageReceived(new RemoteMessage(answer));

        List<Notification> shown = shadowOf((NotificationManager) app.app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // A count of two shows the second push did not reuse the first notification's slot.
        assertEquals(2, shown.size());
        // Notifications are matched by their text rather than by list position, so the test does
        // not depend on the order getAllNotifications returns.
        Notification first = shown.stream().filter(n -> shadowOf(n).getContentText().toString().equals("joon follows you")).findFirst().get();
        Notification second = shown.stream().filter(n -> shadowOf(n).getContentText().toString().equals("Teacher Han answered your question")).findFirst().get();

        // The second push's tap routes the second push, not the first.
        Intent tap = shadowOf(second.contentIntent).getSavedIntent();
        // Each notification's intent carries its own notification_type. A shared PendingIntent
        // whose extras were overwritten would make both read QNA_REGIST_ANWSER.
        assertEquals("QNA_REGIST_ANWSER", tap.getStringExtra("notification_type"));
        assertEquals("FOLLOW_ME", shadowOf(first.contentIntent).getSavedIntent().getStringExtra("notification_type"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        // The answer push's board_id arrives as the string "1" and must reach
        // HomeFeedShowAllActivity as the long 1.
        assertEquals(HomeFeedShowAllActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1L, next.getLongExtra("board_id", -1L));
    }

    @Test
    public void aNewTokenReachesTheSameServiceAndIsKept() throws Exception {
        // The token goes to the same resolved messaging service, not to a separate token service.
        messagingService().onNewToken("push-token-2");

        assertEquals("push-token-2", app.local.get("KEY_PUSH_TOKEN"));
    }
}
