/*
 * Drives the meet application screen under Robolectric and checks what the stub backend records.
 * Each test signs in as the mina account and opens the screen for meet 501 at a fixed price. It
 * fills the form or leaves it empty, presses pay, then polls for the next started activity. A
 * filled form with the terms agreed hands off to the billing page and leaves one unpaid
 * application in the cart. An empty body starts nothing and records nothing.
 */
package com.peldenix.gdny.mypage.ui.meet;

import static app.board.Whole.onScreen;
import static app.board.Words.labelled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import app.board.SignedInApp;
import com.google.gson.JsonObject;
import com.peldenix.talvaren.R;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.TutorRoutes;

/**
 * Applying to a meet: the application becomes an order, and the screen hands it to the billing
 * page; until that page pays it (it can't here), the application stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetApplyActivityTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
    }

    @After
    public void stop() {
        app.stop();
    }

    private MeetApplyActivity open() {
        // Opens meet 501 with a price of 15000 and a second amount of 1500; the recorded amount of
        // 16500 checked below equals 15000 plus 1500.
        return Robolectric.buildActivity(MeetApplyActivity.class, MeetApplyIntentsKt.newIntentForMeetApplyActivity(app.app,
                501L, "voice_call", 15000f, 1500f, "", "Teacher Han", "#Math", true)).setup().get();
    }

    private Intent awaitNextStarted(MeetApplyActivity screen) throws InterruptedException {
        Intent next = null;
        // Runs up to 500 rounds of 20 ms, about ten seconds. Each round idles the main looper so
        // posted callbacks and network results can run, and the loop stops as soon as an activity
        // start is seen.
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(screen).getNextStartedActivity();
        }
        // Returns null when nothing started in time; the empty-form test relies on this and so
        // waits the full ten seconds.
        return next;
    }

    @Test
    public void anApplicationIsSentAndGoesToPaymentUnpaid() throws Exception {
        MeetApplyActivity screen = open();
        View pay = labelled(screen.findViewById(android.R.id.content), screen.getString(R.string.button_pay));
        // Pay starts disabled, and it is enabled below only after the body is filled and the terms
        // box is ticked.
        assertFalse(pay.isEnabled());
        onScreen((EditText) screen.findViewById(R.id.et_apply_body)).setText("Factoring, please.");
        labelled(screen.findViewById(android.R.id.content), screen.getString(R.string.agree_terms)).performClick();
        assertTrue(pay.isEnabled());
        onScreen(pay).performClick();

        Intent billing = awaitNextStarted(screen);
        assertEquals("com.peldenix.gdny.webview.ui.BillingWebViewActivity", billing.getComponent().getClassName());
        List<JsonObject> sent = TutorRoutes.applicationsOf(app.stub, 501L, 1L);
        assertEquals(1, sent.size());
        assertEquals("Factoring, please.", sent.get(0).get("body").getAsString());
        assertEquals(16500.0, sent.get(0).get("amount").getAsDouble(), 0.0);
        // No payment was made: the application waits in the cart.
        assertEquals("cart", sent.get(0).get("workflow_state").getAsString());
        assertFalse(sent.get(0).get("paid").getAsBoolean());
    }

    @Test
    public void anEmptyApplicationIsRefusedAndNothingIsPaid() throws Exception {
        MeetApplyActivity screen = open();
        labelled(screen.findViewById(android.R.id.content), screen.getString(R.string.agree_terms)).performClick();
        labelled(screen.findViewById(android.R.id.content), screen.getString(R.string.button_pay)).performClick();

        // No started activity and no stored application together show that the empty body was
        // refused before any order was made.
        assertNull(awaitNextStarted(screen));
        assertTrue(TutorRoutes.applicationsOf(app.stub, 501L, 1L).isEmpty());
    }
}
