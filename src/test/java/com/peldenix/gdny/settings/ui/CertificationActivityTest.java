/*
 * Drives the phone-certification screens in Robolectric against the signed-in app's stub backend.
 * Each test builds an activity from an intent, clicks its buttons, and uses await to pump the main
 * looper until the stub or the screen shows the expected outcome. The SMS tests go through the
 * phone-number screen first and reuse the intent it starts, while the recommender test builds its
 * intent directly with TYPE_RECOMMEND and a code. Started activities are read from the shadow's
 * queue, where peek leaves an intent in place and get removes it.
 */
package com.peldenix.gdny.settings.ui;

import static app.board.Whole.onScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.board.SignedInApp;
import app.board.Whole;
import com.peldenix.talvaren.R;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.MoneyRoutes;

/** Verifying the phone number by SMS code, and entering a recommender's code. */
@RunWith(RobolectricTestRunner.class)
public class CertificationActivityTest {
    private SignedInApp app;
    private FragmentActivity host;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("joon@example.com", "joon-pass-2");
        // A bare FragmentActivity serves only as the Context that the intent builders take; it is
        // never the screen under test.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void stop() {
        app.stop();
    }

    /** The phone number screen shows the stored number; next opens the SMS code screen for it. */
    private CertificationActivity openCodeScreen() throws InterruptedException {
        InputPhoneNumberActivity input = Robolectric.buildActivity(InputPhoneNumberActivity.class,
                InputPhoneNumberIntentsKt.InputPhoneNumberActivity(host)).setup().get();
        EditText number = input.findViewById(R.id.text_input_phone_number);
        // The number is filled in after setup, so the wait has to come before the check.
        await(() -> number.getText().length() > 0);
        assertEquals("01055512345", onScreen(number).getText().toString());
        onScreen(input.findViewById(R.id.button_input_phone_number_next)).performClick();
        // getNextStartedActivityForResult removes the intent from the shadow's queue, and the SMS
        // screen is then built from exactly the intent that the next button started.
        Intent next = shadowOf(input).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(CertificationActivity.class, next).setup().get();
    }

    @Test
    public void theCodeSentByTextVerifiesThePhone() throws Exception {
        CertificationActivity code = openCodeScreen();
        await(() -> app.stub.sentCode("01055512345") != null);
        onScreen((EditText) code.findViewById(R.id.text_input_number)).setText(app.stub.sentCode("01055512345"));
        onScreen(code.findViewById(R.id.button_certification_complete)).performClick();
        // peek rather than get, so the intent is still queued for the assertion below.
        await(() -> shadowOf(code).peekNextStartedActivityForResult() != null);

        assertEquals(CertificationCompleteActivity.class.getName(),
                shadowOf(code).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        CertificationActivity code = openCodeScreen();
        await(() -> app.stub.sentCode("01055512345") != null);
        // Picks a code that cannot match: if the stub sent 000000 the wrong one is 111111, and
        // otherwise it is 000000.
        String wrong = app.stub.sentCode("01055512345").equals("000000") ? "111111" : "000000";
        onScreen((EditText) code.findViewById(R.id.text_input_number)).setText(wrong);
        onScreen(code.findViewById(R.id.button_certification_complete)).performClick();
        await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("입력값을 확인해 주세요", ShadowToast.getTextOfLatestToast());
        // null here means the refused code started no next screen.
        assertNull(shadowOf(code).getNextStartedActivityForResult());
    }

    @Test
    public void anotherUsersCodeRegistersTheRecommenderOnce() throws Exception {
        Intent intent = CertificationIntentKtKt.newIntentForCertificationActivity(host, "TYPE_RECOMMEND", "HANMATH", null);
        CertificationActivity code = Robolectric.buildActivity(CertificationActivity.class, intent).setup().get();
        // Nothing is typed before the click, so the only code given is the one in the intent.
        onScreen(code.findViewById(R.id.button_certification_complete)).performClick();
        await(() -> MoneyRoutes.recommenderOf(app.stub, 2) != null);
        await(() -> shadowOf(code).peekNextStartedActivityForResult() != null);
        // The test expects HANMATH to make user 3 the recommender of user 2.
        assertEquals(3L, (long) MoneyRoutes.recommenderOf(app.stub, 2));

        // A second code is refused and the screen says so.
        CertificationActivity again = Robolectric.buildActivity(CertificationActivity.class,
                CertificationIntentKtKt.newIntentForCertificationActivity(host, "TYPE_RECOMMEND", "MINA2020", null)).setup().get();
        onScreen(again.findViewById(R.id.button_certification_complete)).performClick();
        TextView result = again.findViewById(R.id.text_result_msg);
        await(() -> result.getText().length() > 0 && Whole.shown(result));
        // The recommender is still 3 after the second code, so the first registration is not
        // overwritten.
        assertEquals(3L, (long) MoneyRoutes.recommenderOf(app.stub, 2));
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Runs up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds,
        // before the final check fails with timed out; the sleep gives work on other threads time
        // to post its results.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
