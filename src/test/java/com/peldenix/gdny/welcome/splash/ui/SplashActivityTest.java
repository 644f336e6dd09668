package com.peldenix.gdny.welcome.splash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.firebase.provider.FirebaseInitProvider;
import com.peldenix.gdny.main.ui.MainActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** The program's start: the launcher resolves the link, reads the announcements and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private BackendStub stub;

    @Before
    public void start() {
        stub = BackendStub.start();
        System.setProperty("talvaren.server", stub.baseUrl());
        // The platform creates the manifest's providers before the app runs (FirebaseInitProvider starts
        // Firebase); Robolectric creates them only on demand.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.peldenix.talvaren.firebaseinitprovider");
    }

    @After
    public void stop() {
        stub.stop();
    }

    /** Launches the splash with the intent and waits (the announcements' one-second pause included) for what it starts. */
    private static Intent launch(Intent intent) throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        Intent next = null;
        // The link lookup and the announcements answer on other threads: up to 30 s on a loaded machine.
        for (long end = System.currentTimeMillis() + 30_000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        return next;
    }

    @Test
    public void opensTheMainScreenAfterTheAnnouncements() throws Exception {
        // No link: Play services is absent here, so the link lookup fails and the launcher goes on as without one.
        Intent next = launch(new Intent(Intent.ACTION_MAIN));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(next.getStringExtra("cid"));
    }

    /** A launch intent carrying the link, as the dynamic-links SDK reads it from there. */
    private static Intent withLink(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(link, link, 0, 0L, null, null), intent,
                "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        return intent;
    }

    @Test
    public void aSharedProfileLinkReachesTheMainScreenAsItsExtras() throws Exception {
        Intent next = launch(withLink("https://link.example/share?goto=pf&cid=7"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("cid"));
    }

    @Test
    public void aLinkThatIsNotAShareStillOpensTheMainScreen() throws Exception {
        // A link of another kind (its last segment is not "share"): the start goes on as without one.
        Intent next = launch(withLink("https://link.example/promo?goto=pf&cid=7"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(next.getStringExtra("cid"));
    }
}
