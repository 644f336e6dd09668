/*
 * Checks the membership screen against the test backend of a signed-in user. One test records a
 * recurring payment before opening the screen and expects the product title and a next payment day
 * 30 days from now. The other opens the screen with no payment and expects an empty title. Each
 * test gets its own SignedInApp, built in signIn and stopped in stop.
 */
package com.peldenix.gdny.payment.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.board.SignedInApp;
import app.board.Whole;
import com.peldenix.talvaren.R;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.MoneyRoutes;

/** The membership screen: the last recurring payment's product and when it is paid next. */
@RunWith(RobolectricTestRunner.class)
public class MembershipActivityTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("joon@example.com", "joon-pass-2");
    }

    @After
    public void stop() {
        app.stop();
    }

    /**
     * The bare FragmentActivity only serves as the Context for the intent helper. After setup the
     * main looper is idled 100 times with 10 ms sleeps, about one second, so the screen's backend
     * calls can answer. The loop waits on no condition: it always runs the full second, whether or
     * not the answers have come.
     */
    private MembershipActivity open() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MembershipActivity activity = Robolectric.buildActivity(MembershipActivity.class,
                MembershipIntentsKt.newIntentForMembershipActivity(host)).setup().get();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return activity;
    }

    @Test
    public void showsThePaidMembershipAndItsNextPaymentDay() throws Exception {
        // The PG's payment page is outside the app: the test records the payment it would make.
        MoneyRoutes.grantRecurringPayment(app.stub, 2);
        MembershipActivity activity = open();

        assertEquals("Monthly membership", Whole.shownText(activity.findViewById(android.R.id.content), R.id.text_membership_title));
        // The expected day is now plus 30 days in milliseconds (30 * 24 * 60 * 60 * 1000 =
        // 2,592,000,000), formatted as yyyy-MM-dd in Locale.US. The 30L keeps the product in long
        // arithmetic.
        String nextDay = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() + 30L * 24 * 60 * 60 * 1000));
        assertEquals(nextDay, Whole.shownText(activity.findViewById(android.R.id.content), R.id.text_next_payment_at));
    }

    @Test
    public void anUnpaidUserSeesNoMembership() throws Exception {
        MembershipActivity activity = open();

        // With no payment the title view still exists, since findViewById returns it, but its text
        // is empty.
        assertTrue(((TextView) activity.findViewById(R.id.text_membership_title)).getText().toString().isEmpty());
    }
}
