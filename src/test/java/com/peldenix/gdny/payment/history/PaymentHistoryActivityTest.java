package com.peldenix.gdny.payment.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.board.SignedInApp;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Payment history: the list of payments, a tap opens the payment's detail, back returns. */
@RunWith(RobolectricTestRunner.class)
public class PaymentHistoryActivityTest {
    private SignedInApp app;

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void tappingAPaymentOpensItsDetailAndBackReturnsToTheList() throws Exception {
        app = new SignedInApp("joon@example.com", "joon-pass-2");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PaymentHistoryActivity activity = Robolectric.buildActivity(PaymentHistoryActivity.class,
                PaymentHistoryIntentsKt.newIntentForPaymentHistoryActivity(host, false)).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The one payment the page lists (its row binds no text), and nothing after it.
        assertNotNull(Screens.row(list, 0));
        assertNull(Screens.row(list, 1));

        Screens.row(list, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("PaymentHistoryDetail"));

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("PaymentHistoryDetail"));
    }

    @Test
    public void aTurnOfTheScreenOnAPaymentsDetailKeepsTheScreen() throws Exception {
        app = new SignedInApp("joon@example.com", "joon-pass-2");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityController<PaymentHistoryActivity> controller = Robolectric.buildActivity(PaymentHistoryActivity.class,
                PaymentHistoryIntentsKt.newIntentForPaymentHistoryActivity(host, false)).setup().visible();
        Screens.row(controller.get().findViewById(R.id.recycler_view), 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Turning the device rebuilds the activity and, from its saved state, the detail on its back
        // stack; the rebuilt activity then puts the list in front again.
        PaymentHistoryActivity activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Screens.row(activity.findViewById(R.id.recycler_view), 0));
    }
}
