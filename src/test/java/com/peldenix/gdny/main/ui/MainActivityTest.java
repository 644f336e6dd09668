package com.peldenix.gdny.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import androidx.viewpager.widget.ViewPager;
import app.board.SignedInApp;
import app.board.Whole;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peldenix.gdny.mypage.ui.ProfileActivity;
import com.peldenix.talvaren.R;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The main screen as the launcher opens it, for a member who has been through onboarding. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1").onboarded(21L);
    }

    @After
    public void stop() {
        app.stub.stop();
    }

    private static MainActivity open(Intent intent) throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return controller.get();
    }

    @Test
    public void landsOnTheQnaTabOfTheTabbedHome() throws Exception {
        MainActivity main = open(new Intent());

        BottomNavigationView nav = Whole.onScreen(main.findViewById(R.id.view_badgedbottomnavigation));
        assertEquals(5, nav.getMenu().size());
        assertEquals(R.id.action_15s, nav.getSelectedItemId());
        // Each tab shows its word under its icon (the selected one in its large label).
        for (int i = 0; i < 5; i++) {
            MenuItem tab = nav.getMenu().getItem(i);
            int label = tab.getItemId() == nav.getSelectedItemId() ? R.id.largeLabel : R.id.smallLabel;
            assertEquals(tab.getTitle().toString(), Whole.shownText(nav.findViewById(tab.getItemId()), label));
        }
        assertEquals(0, Whole.onScreen((ViewPager) main.findViewById(R.id.fragment_container)).getCurrentItem());
        // Nothing else opens over the home for a member with an interest chosen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aNotificationOpensItsScreen() throws Exception {
        // A "someone follows you" push, as the push handler puts it into the main screen's intent.
        Intent push = new Intent().putExtra("notification_type", "FOLLOW_ME").putExtra("request_user_id", "2");
        Intent next = shadowOf(open(push)).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2L, next.getLongExtra("user_idx", -1L));

        // A shared profile link, as the launcher hands it on (cid), opens that profile the same way.
        next = shadowOf(open(new Intent().putExtra("cid", "7"))).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7L, next.getLongExtra("user_idx", -1L));
    }
}
