/*
 * Drives LoginActivity's ID-and-password form under Robolectric against a backend taken in start
 * and stopped in stop, then checks the activity's result, the account SignInScreens reports and
 * values in its local settings. Every test goes through signIn, which opens the screen with auth
 * type 1, types the credentials, taps done and waits for either outcome, so a test can then read
 * whether the screen closed with a result or stayed with an alert.
 */
package com.peldenix.gdny.login.signin.ui;

import static app.board.Whole.onScreen;

import static com.peldenix.gdny.login.SignInScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import app.board.Whole;
import com.peldenix.gdny.interest.ui.NewInterestActivity;
import com.peldenix.gdny.login.SignInScreens;
import com.peldenix.gdny.repository.local.model.GdnyAccount;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendStub;

/** Signing in with ID and password: LoginActivity as the guest gate opens it (AUTH_TYPE 1), with LoginIdFragment. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Backend for the current test, set in start and stopped in stop, so it is used by every
     * sign-in the test makes.
     */
    private BackendStub stub;

    @Before
    public void start() {
        stub = SignInScreens.backend();
    }

    @After
    public void stop() {
        stub.stop();
    }

    private LoginActivity signIn(String email, String password) throws InterruptedException {
        // The intent is built with auth type 1 and empty strings and nulls for the rest; setup
        // takes the activity through create, start and resume so its views exist before the fields
        // are typed into.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                LoginActivityIntentKtKt.newIntentLoginActivity(RuntimeEnvironment.getApplication(), 1, "", "", null, null, null, null))
                .setup().get();
        onScreen((EditText) activity.findViewById(R.id.edit_email)).setText(email);
        onScreen((EditText) activity.findViewById(R.id.edit_pwd)).setText(password);
        // Tapping done sends the sign-in; the answer comes back later, which is why the wait below
        // is needed.
        onScreen(activity.findViewById(R.id.tv_auth_done)).performClick();
        // The condition covers both outcomes, finishing on success or a non-empty alert on
        // refusal; without the second, a refused sign-in would never satisfy it.
        await(() -> activity.isFinishing() || ((TextView) activity.findViewById(R.id.tv_alert)).length() > 0);
        return activity;
    }

    @Test
    public void signsInKeepsTheAccountAndCloses() throws InterruptedException {
        LoginActivity activity = signIn("mina@example.com", "mina-pass-1");

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        GdnyAccount account = SignInScreens.account();
        assertEquals("mina@example.com", account.getId());
        // This account's server index is 1, while the second test expects 3 for another account,
        // so the index shows whose sign-in was stored.
        assertEquals(1L, account.getUserIdx());
        // Mina stays on the Korean service: no interest picker.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void signingInAsAnotherUserKeepsThatUsersIdxAndType() throws InterruptedException {
        // Mina's account is still kept when Han signs in on the same phone.
        signIn("mina@example.com", "mina-pass-1");
        // Second sign-in in the same test; the account read below must be this later one, not the
        // first.
        LoginActivity activity = signIn("han@example.com", "han-pass-3");

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        GdnyAccount account = SignInScreens.account();
        assertEquals("han@example.com", account.getId());
        assertEquals(3L, account.getUserIdx());
        assertEquals("expert", account.getUser_type());
        // The user index is also written to local settings under this key, with the same value 3
        // as getUserIdx above.
        assertEquals(3L, SignInScreens.local().getLong("lounge_user_idx_"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() throws InterruptedException {
        LoginActivity activity = signIn("mina@example.com", "not-her-password");

        // A refused sign-in leaves the screen open, shows the server's text in tv_alert and stores
        // no account.
        assertFalse(activity.isFinishing());
        assertEquals("The password is wrong.", Whole.shownText(activity.findViewById(android.R.id.content), R.id.tv_alert));
        assertNull(SignInScreens.account());
    }

    @Test
    public void anAccountOfAnotherRegionPicksItsInterestsFirst() throws InterruptedException {
        // Joon's account is in the US: the sign-in moves the app to the global service.
        LoginActivity activity = signIn("joon@example.com", "joon-pass-2");

        // The first activity started after sign-in is the interest picker, and the account's
        // region is written to settings as US.
        assertEquals(NewInterestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("US", SignInScreens.local().get("lounge_user_locale_"));
    }
}
