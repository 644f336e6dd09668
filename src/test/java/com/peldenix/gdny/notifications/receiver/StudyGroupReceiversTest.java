package com.peldenix.gdny.notifications.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The study-group alarm and boot receivers, as the manifest declares them: on receive each is
 * injected from the app's component (the alarm receiver gets the app's database); neither posts
 * anything yet, their code stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyGroupReceiversTest {

    @Test
    public void anAlarmGetsTheAppDatabase() {
        Application app = RuntimeEnvironment.getApplication();
        AlarmBroadcastReceiver receiver = new AlarmBroadcastReceiver();
        receiver.onReceive(app, new Intent(app, AlarmBroadcastReceiver.class));
        assertNotNull(receiver.appDatabase);
        assertEquals(app, receiver.getMContext());
    }

    @Test
    public void aRebootReachesTheBootReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(boot);
        assertEquals(1, receivers.size());
        assertTrue(receivers.get(0) instanceof BootReceiver);

        // Delivered as the platform delivers it; an unbound injector would throw here.
        app.sendBroadcast(boot);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
