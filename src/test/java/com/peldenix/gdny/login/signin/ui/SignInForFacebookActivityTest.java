/*
 * Runs the completion path for a new Google account whose JSON carries no e-mail: the gate's
 * Google sign-in starts SignInForFacebookActivity with request code 907, the test types an
 * address, confirms it and plays the OK result back to the gate. It then signs in with the same
 * Google account again to see that the stored account has the same index. Opening the gate,
 * tapping, building the Google answer and waiting for the next start all reuse
 * LoginIntroActivityTest's helpers.
 */
package com.peldenix.gdny.login.signin.ui;

import static app.board.Whole.onScreen;

import static com.peldenix.gdny.login.SignInScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import app.board.Whole;
import com.peldenix.gdny.login.SignInScreens;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.talvaren.R;
import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import stubs.backend.BackendStub;

/**
 * Completing an SNS account whose sign-in gave no e-mail address: the guest gate's sign-in with a
 * new Google account that has none opens SignInForFacebookActivity with the SNS id and type the
 * backend named; it asks for the address and signs up.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInForFacebookActivityTest {
    /**
     * Google account JSON with no email field, the case that leads to the completion screen.
     */
    private static final String DANA_GOOGLE = "{\"id\":\"g-2002\",\"tokenId\":\"google-id-token\",\"displayName\":\"Dana Han\","
            + "\"expirationTime\":4102444800,\"obfuscatedIdentifier\":\"g-2002\",\"grantedScopes\":[]}";
    private BackendStub stub;

    @Before
    public void start() {
        stub = SignInScreens.backend();
    }

    @After
    public void stop() {
        stub.stop();
    }

    /** The gate's Google button, answered by Google Sign-In with Dana's account. */
    private static LoginIntroActivity signInWithGoogle() throws JSONException {
        LoginIntroActivity gate = LoginIntroActivityTest.open();
        ShadowActivity.IntentForResult google = LoginIntroActivityTest.tap(gate, R.id.button_google);
        // The result is delivered but not waited on; callers wait for whatever the gate does next.
        shadowOf(gate).receiveResult(google.intent, Activity.RESULT_OK, LoginIntroActivityTest.google(DANA_GOOGLE));
        return gate;
    }

    @Test
    public void theAddressCompletesTheGoogleAccountAndSignsIn() throws InterruptedException, JSONException {
        LoginIntroActivity gate = signInWithGoogle();
        ShadowActivity.IntentForResult completion = LoginIntroActivityTest.nextFor(gate);
        assertEquals(907, completion.requestCode);
        // Robolectric records started activities without launching them, so the completion screen
        // is built from the recorded intent.
        SignInForFacebookActivity activity = Robolectric.buildActivity(SignInForFacebookActivity.class, completion.intent).setup().get();

        onScreen((EditText) activity.findViewById(R.id.edit_email)).setText("dana@example.com");
        onScreen(activity.findViewById(R.id.tv_auth_done)).performClick();
        // Either the send-email button appears once the address is accepted, or an alert shows; in
        // the alert case the next line fails.
        await(() -> activity.findViewById(R.id.button_send_email) != null || ((TextView) activity.findViewById(R.id.tv_alert)).length() > 0);
        // The confirmation view shows the typed address in text_id.
        assertEquals("dana@example.com", Whole.shownText(activity.findViewById(android.R.id.content), R.id.text_id));
        onScreen(activity.findViewById(R.id.button_send_email)).performClick();

        // No wait follows the click, so the result must already be set when performClick returns.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("google:g-2002", SignInScreens.account().getId());
        // Kept to compare with the index stored by the repeat sign-in below.
        long dana = SignInScreens.account().getUserIdx();
        // The gate goes on to the main screen.
        shadowOf(gate).receiveResult(completion.intent, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gate.isFinishing());

        // Her next Google sign-in finds the account.
        LoginIntroActivity again = signInWithGoogle();
        // This time the gate finishes by itself, after which the stored index must equal the first
        // one.
        await(again::isFinishing);
        assertEquals(dana, SignInScreens.account().getUserIdx());
    }
}
