/*
 * Submits invite codes through the toolbar action of InputInviteCodeActivity and checks, in the
 * stub backend, whether user 2 got a recommender and whether the screen closed. Both tests share
 * submit, which returns the activity whether or not it finished, so each test asserts its own
 * outcome.
 */
package com.peldenix.gdny.settings.ui;

import static app.board.Whole.onScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import app.board.SignedInApp;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.MoneyRoutes;

/** Entering an invite code: the backend registers the inviter and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class InputInviteCodeActivityTest {
    private SignedInApp app;
    private FragmentActivity host;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("joon@example.com", "joon-pass-2");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void stop() {
        app.stop();
    }

    private InputInviteCodeActivity submit(String code) throws InterruptedException {
        InputInviteCodeActivity activity = Robolectric.buildActivity(InputInviteCodeActivity.class,
                InputInviteCodeIntentsKt.newIntentForInputInviteCodeActivity(host, code)).setup().get();
        // Idling lets the fragment transaction run, so findFragmentByTag below finds the fragment
        // attached.
        shadowOf(Looper.getMainLooper()).idle();
        InputInviteCodeFragment fragment = (InputInviteCodeFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("InputInviteCodeFragment");
        // The complete action lives in the toolbar inside the fragment's app-bar layout, not in
        // the activity's own views.
        Toolbar toolbar = fragment.requireView().findViewById(R.id.layout_app_bar).findViewById(R.id.toolbar);
        onScreen(toolbar.findViewById(R.id.action_complete)).performClick();
        // Polls up to 100 times with 10 ms sleeps, about one second; an unknown code never
        // finishes the activity, so that test waits the full time.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return activity;
    }

    @Test
    public void registersTheInviterAndCloses() throws Exception {
        InputInviteCodeActivity activity = submit("MINA2020");

        assertTrue(activity.isFinishing());
        // MINA2020 is expected to register user 1 as the recommender of user 2.
        assertEquals(1L, (long) MoneyRoutes.recommenderOf(app.stub, 2));
    }

    @Test
    public void anUnknownCodeKeepsTheScreenOpen() throws Exception {
        InputInviteCodeActivity activity = submit("NOSUCHCODE");

        assertFalse(activity.isFinishing());
        assertNull(MoneyRoutes.recommenderOf(app.stub, 2));
    }
}
