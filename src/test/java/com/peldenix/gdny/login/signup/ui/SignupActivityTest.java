package com.peldenix.gdny.login.signup.ui;

import static com.peldenix.gdny.login.SignInScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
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
 * Signing up in the Korean flow: SignupActivity as the intro's "join" opens it, the age step, then
 * the form with its id check, the SMS auth number and the sign-up.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {
    private BackendStub stub;
    private SignupActivity activity;
    private View form;

    @Before
    public void start() throws InterruptedException {
        stub = SignInScreens.backend();
        // A spinner selects as on a device: setting the selected position again reports nothing.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        activity = Robolectric.buildActivity(SignupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignupActivity.class)).setup().get();
        activity.findViewById(R.id.layout_14_up).performClick();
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
        ((EditText) form.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    @Test
    public void theFormWithItsPhoneNumberSignsUp() throws InterruptedException {
        Spinner countries = form.findViewById(R.id.spinner_counrty_code);
        await(() -> countries.getAdapter().getCount() > 0);
        assertEquals(3, countries.getAdapter().getCount());

        type(R.id.edit_pwd, "minjun2024a");
        form.findViewById(R.id.button_id_check).performClick();
        String available = activity.getString(R.string.text_availabe_id);
        await(() -> available.equals(text(R.id.text_info)));

        type(R.id.edit_phone_num, "01055558888");
        form.findViewById(R.id.sendAuthNum).performClick();
        await(() -> form.findViewById(R.id.layout_linear_after_send_num).getVisibility() == View.VISIBLE);
        type(R.id.edit_confirm_auth_num, stub.sentCode("01055558888"));
        form.findViewById(R.id.btn_checkAuthNum).performClick();
        String confirmed = activity.getString(R.string.text_confirm_send_num);
        await(() -> confirmed.equals(text(R.id.text_auth_num_info)));

        type(R.id.edit_name, "Minjun Kim");
        type(R.id.edit_email, "minjun@example.com");
        ((CheckBox) form.findViewById(R.id.check_box_private)).setChecked(true);
        form.findViewById(R.id.button_signup).performClick();
        await(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("minjun2024a", SignInScreens.account().getId());
        assertEquals("Minjun Kim", SignInScreens.account().getName());
    }

    @Test
    public void aTakenIdIsRefusedBeforeSignUp() throws InterruptedException {
        type(R.id.edit_pwd, "parkjiho");
        form.findViewById(R.id.button_id_check).performClick();
        await(() -> text(R.id.text_info).contains("already"));

        assertEquals("parkjiho is already in use.", text(R.id.text_info));
    }
}
