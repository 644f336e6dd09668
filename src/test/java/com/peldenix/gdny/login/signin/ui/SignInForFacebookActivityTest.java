package com.peldenix.gdny.login.signin.ui;

import static com.peldenix.gdny.login.SignInScreens.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import com.peldenix.gdny.login.SignInScreens;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendStub;

/**
 * Completing an SNS account whose sign-in gave no e-mail address: SignInForFacebookActivity, as
 * the intro opens it with the SNS id the backend named, asks for the address and signs up.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInForFacebookActivityTest {
    private BackendStub stub;
    private SignInForFacebookActivity activity;

    @Before
    public void start() {
        stub = SignInScreens.backend();
        activity = Robolectric.buildActivity(SignInForFacebookActivity.class, SignInIntentsKtKt.newIntentForSignInFacebookActivity(
                RuntimeEnvironment.getApplication(), "fb-5005", "facebook", "Dana Han")).setup().get();
    }

    @After
    public void stop() {
        stub.stop();
    }

    private void submit(String email) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.edit_email)).setText(email);
        activity.findViewById(R.id.tv_auth_done).performClick();
        await(() -> activity.findViewById(R.id.button_send_email) != null || ((TextView) activity.findViewById(R.id.tv_alert)).length() > 0);
    }

    @Test
    public void theAddressCompletesTheAccountAndSignsIn() throws InterruptedException {
        submit("dana@example.com");
        assertEquals("dana@example.com", ((TextView) activity.findViewById(R.id.text_id)).getText().toString());
        activity.findViewById(R.id.button_send_email).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("facebook:fb-5005", SignInScreens.account().getId());
        assertEquals("Dana Han", SignInScreens.account().getName());
    }
}
