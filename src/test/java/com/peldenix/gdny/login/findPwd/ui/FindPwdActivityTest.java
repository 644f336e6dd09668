/*
 * Runs the password-reset screen against the backend stub. The @Before method does step one for
 * every test: it types han's address and waits until the number is sent, so each test starts by
 * typing the number. shown reports which step fragment holds the container. signIn posts straight
 * to the stub to learn which password the server now accepts.
 */
package com.peldenix.gdny.login.findPwd.ui;

import static app.board.Whole.onScreen;

import static com.peldenix.gdny.login.SignInScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.board.Whole;
import com.peldenix.gdny.login.SignInScreens;
import com.peldenix.talvaren.R;
import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import stubs.backend.BackendStub;

/**
 * Resetting a password: the account is checked, an auth number goes to its e-mail address, the
 * confirmed number opens step two, where the new password is set.
 */
@RunWith(RobolectricTestRunner.class)
public class FindPwdActivityTest {
    private BackendStub stub;
    /**
     * Kept so a test that finishes the activity can take it through pause, stop and destroy.
     */
    private ActivityController<FindPwdActivity> screen;
    private FindPwdActivity activity;

    @Before
    public void start() throws InterruptedException {
        stub = SignInScreens.backend();
        screen = Robolectric.buildActivity(FindPwdActivity.class,
                FindPwdIntentsKt.newIntentFindPwdActivity(RuntimeEnvironment.getApplication())).setup();
        activity = screen.get();
        // Step one: the account's e-mail address, then "send number".
        onScreen((EditText) activity.findViewById(R.id.edit_pwd)).setText("han@example.com");
        onScreen(activity.findViewById(R.id.button_resend_num)).performClick();
        String sent = activity.getString(R.string.send_auth_num);
        // The alert's text turning into the send_auth_num string marks the number as sent.
        await(() -> sent.contentEquals(((TextView) activity.findViewById(R.id.text_email_alert)).getText()));
    }

    @After
    public void stop() {
        stub.stop();
    }

    /**
     * The step fragment now in the container, or null before one is attached.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void theNumberSentToTheAccountUnlocksANewPassword() throws InterruptedException, IOException {
        onScreen((EditText) activity.findViewById(R.id.edit_auth_num_field)).setText(stub.sentCode("han@example.com"));
        onScreen(activity.findViewById(R.id.button_next_step)).performClick();
        // A confirmed number swaps step one for step two in the container.
        await(() -> shown() instanceof FindPwdStepTwoFragment);
        Fragment stepTwo = shown();
        View two = stepTwo.requireView();
        onScreen((EditText) two.findViewById(R.id.edit_pwd)).setText("han-new-pass9");
        onScreen((EditText) two.findViewById(R.id.edit_auth_num_field)).setText("han-new-pass9");
        onScreen(two.findViewById(R.id.button_next_step)).performClick();
        // The done dialog is a child fragment tagged "TAG"; its arrival means the new password was
        // stored.
        await(() -> stepTwo.getChildFragmentManager().findFragmentByTag("TAG") != null);
        // The stub accepts the new password with 200 and refuses the old one with 400.
        assertEquals(200, signIn("han@example.com", "han-new-pass9"));
        assertEquals(400, signIn("han@example.com", "han-pass-3"));

        // The done dialog's button closes the screen.
        View done = stepTwo.getChildFragmentManager().findFragmentByTag("TAG").requireView();
        onScreen(done.findViewById(R.id.btn_positive)).performClick();
        assertTrue(activity.isFinishing());
        // The finished activity is taken through the rest of its lifecycle.
        screen.pause().stop().destroy();
    }

    @Test
    public void aTooShortPasswordTypedTwiceLeavesDoneOff() throws InterruptedException {
        onScreen((EditText) activity.findViewById(R.id.edit_auth_num_field)).setText(stub.sentCode("han@example.com"));
        onScreen(activity.findViewById(R.id.button_next_step)).performClick();
        await(() -> shown() instanceof FindPwdStepTwoFragment);
        View two = shown().requireView();
        // "abc" typed in both fields still leaves the button disabled.
        onScreen((EditText) two.findViewById(R.id.edit_pwd)).setText("abc");
        onScreen((EditText) two.findViewById(R.id.edit_auth_num_field)).setText("abc");
        assertFalse(two.findViewById(R.id.button_next_step).isEnabled());
    }

    @Test
    public void aWrongNumberStaysOnStepOne() throws InterruptedException {
        // A number that can't equal the sent one: "111111" if the stub sent "000000", otherwise
        // "000000".
        String wrong = "000000".equals(stub.sentCode("han@example.com")) ? "111111" : "000000";
        onScreen((EditText) activity.findViewById(R.id.edit_auth_num_field)).setText(wrong);
        onScreen(activity.findViewById(R.id.button_next_step)).performClick();
        // The check answers off the main thread, so the wrong-number text is awaited; the
        // container still holds step one afterwards.
        await(() -> Whole.shown(activity.findViewById(R.id.text_wrong_num)));
        assertTrue(Whole.shown(activity.findViewById(R.id.text_wrong_num)));
        assertTrue(shown() instanceof FindPwdStepOneFragment);
    }

    /**
     * Posts the address and password as JSON to the stub's sign-in route and returns only the HTTP
     * status; try-with-resources closes the response.
     */
    private int signIn(String email, String password) throws IOException {
        String body = "{\"email\":\"" + email + "\",\"pw\":\"" + password + "\"}";
        Request request = new Request.Builder().url(stub.baseUrl() + "api/v2login/in")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code();
        }
    }
}
