/*
 * Drives the membership payment screen up to the point where it hands off to the PG's web page,
 * and checks which page it starts and with which extras. open builds the screen through its intent
 * helper and keeps the controller, so a test can recreate the screen. pay waits for the screen's
 * parameters, taps the pay button and polls for the activity started for a result. Whether
 * MoneyRoutes.registerCard ran before pay decides between the card page and the payment page. A
 * RESULT_OK fed back from the page brings up the completion.
 */
package com.peldenix.gdny.payment.membership;

import static app.board.Whole.onScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import app.board.SignedInApp;
import app.config.PaymentUrls;
import com.peldenix.gdny.webview.ui.BillingWebViewActivity;
import com.peldenix.talvaren.R;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import stubs.backend.MoneyRoutes;

/**
 * Paying for the membership: the pay button asks the backend for the user's PG card and opens
 * the PG's web page (card registration first, then the payment). The PG is outside the app, so
 * nothing is paid here: the user stays without a membership.
 */
@RunWith(RobolectricTestRunner.class)
public class MembershipPaymentActivityTest {
    private SignedInApp app;
    /**
     * The controller is kept beside the activity because recreate builds a new activity instance,
     * so after a recreate the activity field must be read again from controller.get().
     */
    private ActivityController<MembershipPaymentActivity> controller;
    private MembershipPaymentActivity activity;

    @Before
    public void open() throws Exception {
        app = new SignedInApp("joon@example.com", "joon-pass-2");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        controller = Robolectric.buildActivity(MembershipPaymentActivity.class,
                MembershipPaymentIntentsKt.newIntentForMembershipPaymentActivity(host)).setup();
        activity = controller.get();
    }

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Returns the first activity the screen starts for a result after the tap. The first loop is a
     * fixed 50 rounds of idling and 10 ms sleeps with no condition. The second loop stops as soon
     * as a start appears, or after 500 rounds. assertNotNull fails the test if no start appears.
     */
    private ShadowActivity.IntentForResult pay() throws InterruptedException {
        ShadowActivity shadow = shadowOf(activity);
        // The payment parameters (sale and policy ids) arrive first.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        onScreen(activity.findViewById(R.id.payMembershipButton)).performClick();
        // getNextStartedActivityForResult takes the start it returns off the shadow's queue, so
        // each poll yields the next start or null.
        Supplier<ShadowActivity.IntentForResult> next = shadow::getNextStartedActivityForResult;
        ShadowActivity.IntentForResult started = null;
        for (int i = 0; i < 500 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            started = next.get();
        }
        assertNotNull(started);
        return started;
    }

    @Test
    public void withoutACardThePgCardPageOpensFirst() throws Exception {
        ShadowActivity.IntentForResult started = pay();

        assertEquals(BillingWebViewActivity.class.getName(), started.intent.getComponent().getClassName());
        // The URL is compared with the PaymentUrls constant rather than a literal, so the check
        // follows whatever address the config holds.
        assertEquals(PaymentUrls.INSTANCE.getBILLING_PG_PAGE_LINK(), started.intent.getStringExtra("web_page_url"));
    }

    @Test
    public void withACardThePaymentPageGetsTheSaleAndTheUser() throws Exception {
        MoneyRoutes.registerCard(app.stub, 2, "VISA");
        ShadowActivity.IntentForResult started = pay();

        Intent intent = started.intent;
        assertEquals(PaymentUrls.INSTANCE.getBILLING_PAYMENT_LINK(), intent.getStringExtra("web_page_url"));
        // The sale and policy ids are the parameters the screen read before the tap, passed on as
        // strings. The user id extra is the signed-in account's email.
        assertEquals("9001", intent.getStringExtra(PaymentUrls.INSTANCE.getPAYMENT_POST_DATA_SALEINFO_ID_KEY()));
        assertEquals("31", intent.getStringExtra(PaymentUrls.INSTANCE.getPAYMENT_POST_DATA_POLICY_ID_KEY()));
        assertEquals("joon@example.com", intent.getStringExtra(PaymentUrls.INSTANCE.getPAYMENT_POST_DATA_USER_ID_KEY()));
        // Opening the page pays nothing.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("MembershipPaymentComplete") == null);
    }

    @Test
    public void theCompletionStaysWhenThePhoneTurns() throws Exception {
        MoneyRoutes.registerCard(app.stub, 2, "VISA");
        ShadowActivity.IntentForResult started = pay();
        // The PG's page reports the payment done.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.completeButton));

        // recreate takes the activity through destroy and a new create with its saved state. The
        // completion must come back from that state, and the pay button must be absent, so the
        // screen does not reopen on the pay form.
        controller.recreate();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(activity.findViewById(R.id.completeButton));
        assertNull(activity.findViewById(R.id.payMembershipButton));
    }
}
