package com.peldenix.gdny.login.signup.ui;

import static app.board.Whole.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.board.Whole;
import app.config.LoginConfig;
import com.peldenix.gdny.login.SignInScreens;
import com.peldenix.gdny.login.signin.ui.LoginActivity;
import com.peldenix.gdny.login.signin.ui.LoginIntroActivity;
import com.peldenix.gdny.login.signin.ui.SignInNavigation;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.talvaren.R;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import stubs.backend.AccountRoutes;
import stubs.backend.BackendStub;

/**
 * Signing up in the Korean flow: the guest gate's "join" opens SignupActivity (request 811), the
 * age step, then the form with its id check, the SMS auth number and the sign-up; the gate goes on
 * to the main screen with the result. On a Korean device, as the flow is Korean: the account stays on
 * the Korean service (a device elsewhere moves it to the global one, where the interest picker
 * follows instead).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+ko-rKR")
public class SignupActivityTest {
    private BackendStub stub;
    private LoginIntroActivity gate;
    private ShadowActivity.IntentForResult join;
    private SignupActivity activity;
    private View form;

    /**
     * Runs the main looper until done holds (the calls answer on OkHttp's threads); fails after a
     * deadline that leaves room for a loaded machine.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long until = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idle();
        while (!done.getAsBoolean()) {
            assertTrue("the screen did not answer in time", System.nanoTime() < until);
            Thread.sleep(20);
            main.idle();
        }
    }

    @Before
    public void start() throws InterruptedException {
        stub = SignInScreens.backend();
        // A spinner selects as on a device: setting the selected position again reports nothing.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        LoginConfig.INSTANCE.setIS_GUEST(true);
        gate = Robolectric.buildActivity(LoginIntroActivity.class,
                SignInNavigation.INSTANCE.newIntentForLoginIntroActivity(RuntimeEnvironment.getApplication(), true)).setup().get();
        onScreen(gate.findViewById(R.id.button_join)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        join = shadowOf(gate).getNextStartedActivityForResult();
        assertEquals(SignupActivity.class.getName(), join.intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(SignupActivity.class, join.intent).setup().get();
        onScreen(activity.findViewById(R.id.layout_14_up)).performClick();
        await(() -> fragment() instanceof SignupFragment && fragment().getView() != null);
        form = fragment().requireView();
    }

    @After
    public void stop() {
        stub.stop();
    }

    private Fragment fragment() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private void type(int id, String text) {
        onScreen((EditText) form.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    /** The form's own view with that id: a child of the form's column, not one inside a row of its country list. */
    private View own(int id) {
        ViewGroup column = (ViewGroup) form.findViewById(R.id.toolbar).getParent();
        for (int i = 0; i < column.getChildCount(); i++) if (column.getChildAt(i).getId() == id) return column.getChildAt(i);
        return null;
    }

    /** The id checked free, the auth number sent to phone and confirmed, then the rest of the form. */
    private void fillIn(String id, String phone, String password, String email) throws InterruptedException {
        Spinner countries = form.findViewById(R.id.spinner_counrty_code);
        await(() -> countries.getAdapter().getCount() > 0);
        assertEquals(3, countries.getAdapter().getCount());

        type(R.id.edit_id, id);
        onScreen(form.findViewById(R.id.button_id_check)).performClick();
        String available = activity.getString(R.string.text_availabe_id);
        await(() -> available.equals(text(R.id.text_info)));

        type(R.id.edit_phone_num, phone);
        onScreen(form.findViewById(R.id.sendAuthNum)).performClick();
        // The number's answer: the screen says it was sent (the code field's row is laid out
        // visible from the start, so its visibility tells nothing).
        String sent = activity.getString(R.string.send_auth_num);
        await(() -> sent.equals(text(R.id.text_send_num_success)));
        type(R.id.edit_confirm_auth_num, stub.sentCode(phone));
        onScreen(form.findViewById(R.id.btn_checkAuthNum)).performClick();
        String confirmed = activity.getString(R.string.text_confirm_send_num);
        await(() -> confirmed.equals(text(R.id.text_auth_num_info)));

        type(R.id.edit_pwd, password);
        type(R.id.edit_name, "Minjun Kim");
        type(R.id.edit_email, email);
        onScreen(own(R.id.check_box_private)).performClick();
    }

    /** What the stand-in answers a sign-in with this id and password: its HTTP status. */
    private int signInStatus(String id, String password) throws IOException {
        String body = "{\"email\":\"" + id + "\",\"pw\":\"" + password + "\"}";
        Request request = new Request.Builder().url(stub.baseUrl() + "api/v2login/in")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code();
        }
    }

    @Test
    public void theFormWithItsPhoneNumberSignsUp() throws InterruptedException, IOException {
        fillIn("minjun2024a", "01055558888", "minjun-pass-7", "minjun@example.com");
        onScreen(form.findViewById(R.id.button_signup)).performClick();
        await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("minjun2024a", SignInScreens.account().getId());
        assertEquals("Minjun Kim", SignInScreens.account().getName());
        // The account is the id with the password typed for it.
        assertEquals(200, signInStatus("minjun2024a", "minjun-pass-7"));
        // The privacy box she ticked is sent as agreed.
        assertEquals("y", AccountRoutes.agreementOf(stub, "minjun2024a", "term_1"));

        // The gate goes on with its join's result: the main screen, the gate closed.
        shadowOf(gate).receiveResult(join.intent, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gate.isFinishing());
    }

    @Test
    public void aTakenIdAndAnAddressWithAnAccountAreRefused() throws InterruptedException {
        // A taken id is refused at its check.
        type(R.id.edit_id, "parkjiho");
        onScreen(form.findViewById(R.id.button_id_check)).performClick();
        await(() -> text(R.id.text_info).contains("already"));
        assertEquals("parkjiho is already in use.", Whole.shownText(form, R.id.text_info));

        // An e-mail address that already has an account: the sign-in screen opens in place of the form.
        fillIn("minjun2024a", "01055558888", "minjun-pass-7", "mina@example.com");
        shadowOf(activity).clearNextStartedActivities();
        onScreen(form.findViewById(R.id.button_signup)).performClick();
        await(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(null, SignInScreens.account());
    }
}
