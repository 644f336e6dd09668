/*
 * Drives the account move from the guest gate through ExistingLoginActivity to LoginActivity
 * against the backend stub. It checks each request code, the result passed back up and the account
 * the app then keeps. Each activity is built on its own from the intent its caller started, so a
 * finished screen's result is handed back with receiveResult. The legacy tests sign in with an old
 * id and password and, once accepted, set the new address in LoginIdFragment. The Kakao test signs
 * the SDK session in first and starts from the Kakao button.
 */
package com.peldenix.gdny.login.signin.ui;

import static app.board.Whole.onScreen;

import static com.peldenix.gdny.login.SignInScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.kakao.auth.Session;
import com.peldenix.gdny.login.SignInScreens;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.AccountRoutes;
import stubs.backend.BackendStub;

/**
 * Moving an existing (legacy or Kakao) account to an e-mail sign-in. ExistingLoginActivity, which
 * the guest gate's "connect" button opens, offers it; Kakao's login page can't be reached here, so
 * the Kakao test answers as it would, handing the SDK's session the account's access token.
 */
@RunWith(RobolectricTestRunner.class)
public class ExistingLoginActivityTest {
    private BackendStub stub;

    @Before
    public void start() {
        stub = SignInScreens.backend();
    }

    @After
    public void stop() {
        stub.stop();
    }

    private static void type(Activity activity, int id, String text) {
        onScreen((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void aLegacyAccountMovesToAnEmailSignIn() throws InterruptedException {
        // The guest gate's "connect an existing account" opens the move.
        LoginIntroActivity gate = LoginIntroActivityTest.open();
        // The gate starts the move for a result with request code 903; the move's own button then
        // starts LoginActivity with 905.
        ShadowActivity.IntentForResult move = LoginIntroActivityTest.tap(gate, R.id.button_connects);
        assertEquals(903, move.requestCode);
        ExistingLoginActivity existing = Robolectric.buildActivity(ExistingLoginActivity.class, move.intent).setup().get();
        onScreen(existing.findViewById(R.id.button_connects)).performClick();
        ShadowActivity.IntentForResult next = shadowOf(existing).getNextStartedActivityForResult();
        assertEquals(905, next.requestCode);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next.intent).setup().get();
        type(login, R.id.edit_email, "parkjiho");
        type(login, R.id.edit_pwd, "jiho-old-77");
        onScreen(login.findViewById(R.id.tv_auth_done)).performClick();
        // The old id and password are checked asynchronously; LoginIdFragment replacing the first
        // step in the container marks acceptance.
        await(() -> login.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof LoginIdFragment);
        Fragment idStep = login.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        onScreen((EditText) idStep.requireView().findViewById(R.id.edit_email)).setText("jiho@example.com");
        onScreen((EditText) idStep.requireView().findViewById(R.id.edit_pwd)).setText("jiho-new-pass1");
        // The new address and password are submitted, and LoginActivity finishes once they are
        // stored.
        onScreen(idStep.requireView().findViewById(R.id.tv_auth_done)).performClick();
        await(login::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The kept account still carries the legacy id, not the new address.
        assertEquals("parkjiho", SignInScreens.account().getId());
        // Handing LoginActivity's result to the move screen makes it finish with RESULT_OK as
        // well.
        shadowOf(existing).receiveResult(next.intent, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(existing).getResultCode());
        // The gate goes on to the main screen with the moved account.
        shadowOf(gate).receiveResult(move.intent, Activity.RESULT_OK, null);
        // Given OK, the gate starts MainActivity and finishes.
        assertEquals(MainActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gate.isFinishing());
    }

    @Test
    public void aWrongOldPasswordIsShownAndNothingMovesAndBackCloses() throws InterruptedException {
        LoginIntroActivity gate = LoginIntroActivityTest.open();
        ExistingLoginActivity existing = Robolectric.buildActivity(ExistingLoginActivity.class,
                LoginIntroActivityTest.tap(gate, R.id.button_connects).intent).setup().get();
        onScreen(existing.findViewById(R.id.button_connects)).performClick();
        ActivityController<LoginActivity> step = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(existing).getNextStartedActivityForResult().intent).setup();
        LoginActivity login = step.get();
        type(login, R.id.edit_email, "parkjiho");
        type(login, R.id.edit_pwd, "jiho-guess-1");
        onScreen(login.findViewById(R.id.tv_auth_done)).performClick();
        TextView alert = login.findViewById(R.id.tv_alert);
        // The alert stays empty until the server answers, so any text in it marks the reply.
        await(() -> alert.length() > 0);

        assertEquals("The password is wrong.", onScreen(alert).getText().toString());
        // A refused password never brings up the new-address step.
        assertFalse(login.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof LoginIdFragment);

        // Back on the old-account step closes it.
        login.onBackPressed();
        assertTrue(login.isFinishing());
        step.pause().stop().destroy();
    }

    @Test
    public void aKakaoAccountMovesToAnEmailSignInFromTheKakaoButton() throws InterruptedException {
        ExistingLoginActivity existing = Robolectric.buildActivity(ExistingLoginActivity.class,
                LoginIntroActivityTest.tap(LoginIntroActivityTest.open(), R.id.button_connects).intent).setup().get();
        // Yuna signs in on Kakao's login page with her Kakao account (k-7007), which has no e-mail sign-in yet.
        Session.signIn(AccountRoutes.kakaoToken(stub, "k-7007"));
        // With the session already signed in, the Kakao button goes on without any login page.
        onScreen(existing.findViewById(R.id.button_kakao)).performClick();
        // A one-element array lets the lambda store the intent, since a captured local must be
        // effectively final.
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        await(() -> (next[0] = shadowOf(existing).getNextStartedActivityForResult()) != null);
        assertEquals(905, next[0].requestCode);
        // The screen shows a toast naming the move as it starts LoginActivity with the same 905
        // code.
        assertEquals("Move your Kakao account to an e-mail sign-in.", ShadowToast.getTextOfLatestToast());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next[0].intent).setup().get();
        // For the Kakao account, the first step takes the new address and password directly, and
        // LoginActivity finishes without an id step.
        type(login, R.id.edit_email, "yuna@example.com");
        type(login, R.id.edit_pwd, "yuna-pass-22");
        onScreen(login.findViewById(R.id.tv_auth_done)).performClick();
        await(login::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The kept account id is the Kakao id with a "kakao:" prefix.
        assertEquals("kakao:k-7007", SignInScreens.account().getId());
        shadowOf(existing).receiveResult(next[0].intent, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(existing).getResultCode());
    }
}
