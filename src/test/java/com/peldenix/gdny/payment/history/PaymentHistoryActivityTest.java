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
}
