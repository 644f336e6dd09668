/*
 * Opens the settlement account screen for a user signed in through SignedInApp, using a plain
 * FragmentActivity only as the Context for the intent. Every field is filled or tapped only after
 * Whole.onScreen confirms it is fully shown. A local await idles the main looper between short
 * sleeps until a condition holds. Saved settlements are read back from the stub through
 * MoneyRoutes. Started screens are checked through Robolectric's activity shadow, and web pages by
 * building the started activity and reading its WebView's last loaded URL.
 */
package com.peldenix.gdny.bankaccount.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.board.SignedInApp;
import app.board.Whole;
import app.config.ServerConfig;
import com.google.gson.JsonObject;
import com.peldenix.gdny.webview.ui.VerificationWebViewActivity;
import com.peldenix.gdny.webview.ui.WebViewActivity;
import com.peldenix.talvaren.R;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.MoneyRoutes;

/**
 * Registering the settlement bank account: name check, bank, account number, terms, save; an account
 * already registered shows its details, and its edit opens the form filled. Each field is filled or
 * tapped once the phone screen shows it whole (the form scrolls).
 */
@RunWith(RobolectricTestRunner.class)
public class BankAccountRegisterActivityTest {
    /**
     * Set only inside open(), which is why stop() checks it for null.
     */
    private SignedInApp app;
    private BankAccountRegisterActivity activity;

    /** mina, with no account yet: the form opens (once the stored account has answered) with the banks the backend lists after its hint. */
    private void openTheForm() throws Exception {
        open("mina@example.com", "mina-pass-1");
        // Four entries are the hint plus the banks the backend lists. Waiting on that count
        // ensures the stored-account answer has come back and the form, not the details view, is
        // showing.
        await(() -> activity.findViewById(R.id.layout_bank_name) != null && spinner().getCount() == 4);
    }

    private void open(String email, String password) throws Exception {
        // A fresh signed-in app for each open() call.
        app = new SignedInApp(email, password);
        // The user's id, as the member server's term agreement is sent under it.
        app.local.save("username_", email);
        // Serves only as the Context for the intent factory below.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // setup() drives the activity through create, start and resume, so its first loads begin
        // here.
        activity = Robolectric.buildActivity(BankAccountRegisterActivity.class,
                BankAccountRegisterIntentKt.newIntentForBankAccountRegisterActivity(host)).setup().get();
    }

    @After
    public void stop() {
        // A test that fails before open() leaves app null.
        if (app != null) app.stop();
    }

    /** The view, scrolled into sight as a user scrolls the form; fails unless the screen then shows it whole. */
    private <T extends View> T shown(int id) {
        // The generic type lets callers cast at the call site; a wrong T fails with a
        // ClassCastException when the result is used.
        return Whole.onScreen(activity.<T>findViewById(id));
    }

    private String textOf(int id) {
        // Fails with a ClassCastException if the id names a view that is not a TextView.
        return ((TextView) shown(id)).getText().toString();
    }

    private Spinner spinner() {
        // The spinner sits inside the bank-name layout, so it is reached in two steps.
        return activity.findViewById(R.id.layout_bank_name).findViewById(R.id.spinner);
    }

    /**
     * The first part and the name are fixed; the second part decides acceptance, as the tests
     * show: 1234568 passes and 1234567 is refused.
     */
    private void fillHolder(String uid2) {
        ((EditText) shown(R.id.edittext_uid_first)).setText("900101");
        ((EditText) shown(R.id.edittext_uid_second)).setText(uid2);
        ((EditText) shown(R.id.edittext_person_name)).setText("MinaPark");
        shown(R.id.button_authorize).performClick();
    }

    @Test
    public void registersTheAccountOfTheCheckedHolder() throws Exception {
        openTheForm();
        fillHolder("1234568");
        // A disabled name field is the sign that the holder check passed.
        await(() -> !activity.findViewById(R.id.edittext_person_name).isEnabled());
        // The resulting bank name is checked on the saved record below, not here.
        Whole.onScreen(spinner()).setSelection(2);
        ((EditText) shown(R.id.edittext_account_number)).setText("3333-01-998877");
        // Ticking the all-terms box ticks each term box once the main looper has run.
        shown(R.id.checkbox_agree_all_provisions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CheckBox) shown(R.id.checkbox_agree_unique_id_provision)).isChecked());
        assertTrue(((CheckBox) shown(R.id.checkbox_agree_financial_info_provision)).isChecked());
        shown(R.id.button_save).performClick();
        // Polls the stub for the settlement stored under id 1 until the save arrives.
        await(() -> MoneyRoutes.settlementOf(app.stub, 1) != null);

        JsonObject saved = MoneyRoutes.settlementOf(app.stub, 1);
        assertEquals("MinaPark", saved.get("name").getAsString());
        assertEquals("Harbor Savings", saved.getAsJsonObject("bank").get("name").getAsString());
        assertEquals("3333-01-998877", saved.get("account_no").getAsString());
        // The test never touches the income type, so this checks the value the form sends on its
        // own.
        assertEquals("BIZ", saved.get("income_type").getAsString());
        // The screen goes on to the saved account's details.
        await(() -> activity.findViewById(R.id.button_modify) != null && "Harbor Savings".equals(
                ((TextView) activity.findViewById(R.id.text_bank_name)).getText().toString()));
        // Only the second character of the name is masked. For the account number, the first four
        // characters are kept and the rest are starred: "3333-01-998877" has 14 characters
        // including dashes, so it becomes 4 digits plus 10 stars.
        assertEquals("M*naPark", textOf(R.id.text_person_name));
        assertEquals("3333**********", textOf(R.id.text_account_number));
    }

    @Test
    public void aWrongResidentNumberIsRefusedBeforeAnyCheck() throws Exception {
        openTheForm();
        fillHolder("1234567");
        shadowOf(Looper.getMainLooper()).idle();

        // The refusal shows as a toast before any request is sent.
        assertEquals(activity.getString(R.string.invalid_resident_id), ShadowToast.getTextOfLatestToast());
        // The name field stays editable because the holder check never passed.
        assertTrue(activity.findViewById(R.id.edittext_person_name).isEnabled());
        // Nothing was saved under id 1.
        assertNull(MoneyRoutes.settlementOf(app.stub, 1));
    }

    @Test
    public void theFinanceTermsPageOpensForTheSignedInUser() throws Exception {
        openTheForm();
        // Drains earlier starts, so the next read is the one caused by the click.
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        shown(R.id.text_agree_financial_info_provision_detail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Builds the started web activity from its intent, so the URL it loads can be read.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();

        Uri loaded = Uri.parse(shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("/terms/finance_terms", loaded.getPath());
        // The token is the one the account holds for the chat server host. The uid is the email
        // that open() stored under "username_".
        assertEquals(app.account.get(ServerConfig.INSTANCE.getCHAT_SERVER_HOST()).getApi_token(), loaded.getQueryParameter("access-token"));
        assertEquals("mina@example.com", loaded.getQueryParameter("uid"));
    }

    @Test
    public void onAnOlderDeviceTheParentVerificationFollowsALinkWithinItsSite() throws Exception {
        openTheForm();
        // A holder born in 2015 is under 19, so the form asks for a parent's verification.
        ((EditText) shown(R.id.edittext_uid_first)).setText("150101");
        ((EditText) shown(R.id.edittext_uid_second)).setText("3123455");
        ((EditText) shown(R.id.edittext_person_name)).setText("MinaPark");
        shown(R.id.button_authorize).performClick();
        // The parent button becomes visible only after the under-19 check.
        await(() -> activity.findViewById(R.id.button_parent_authorize).getVisibility() == View.VISIBLE);
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        shown(R.id.button_parent_authorize).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VerificationWebViewActivity.class.getName(), started.getComponent().getClassName());
        VerificationWebViewActivity page = Robolectric.buildActivity(VerificationWebViewActivity.class, started).setup().get();
        WebView web = page.findViewById(R.id.web_view);

        // The member site's page links on to its next step; a WebView before Android 7 asks the
        // client through the url form of shouldOverrideUrlLoading.
        String next = "https://member.talvaren.com/member/self_validation/verify/phone";
        WebViewClient client = shadowOf(web).getWebViewClient();
        // True means the client handled the navigation itself; the next line shows it loaded the
        // link in this same WebView.
        assertTrue(client.shouldOverrideUrlLoading(web, next));
        assertEquals(next, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aRegisteredAccountShowsItsDetailsAndEditsInTheForm() throws Exception {
        // This user already has an account, so the details view comes first rather than the form.
        open("joon@example.com", "joon-pass-2");
        await(() -> activity.findViewById(R.id.button_modify) != null && "Harbor Savings".equals(
                ((TextView) activity.findViewById(R.id.text_bank_name)).getText().toString()));

        assertEquals("J*onLee", textOf(R.id.text_person_name));
        assertEquals("Harbor Savings", textOf(R.id.text_bank_name));
        // The same masking rule as on save: "110234567890" has 12 characters, so it keeps 4 and
        // stars 8.
        assertEquals("1102********", textOf(R.id.text_account_number));
        // Both parts of the resident number are fully starred: 6 and 7 characters.
        assertEquals("******", textOf(R.id.text_uid_first));
        assertEquals("*******", textOf(R.id.text_uid_second));
        assertEquals(activity.getString(R.string.income_type_business), textOf(R.id.text_income_type));

        shown(R.id.button_modify).performClick();
        // The agreement boxes settle after the form's 100 ms debounce of their changes.
        await(() -> activity.findViewById(R.id.edittext_account_number) != null && spinner().getCount() == 4
                && ((CheckBox) activity.findViewById(R.id.checkbox_agree_all_provisions)).isChecked());
        // The form shows the unmasked number.
        assertEquals("110234567890", textOf(R.id.edittext_account_number));
        assertEquals("Harbor Savings", Whole.onScreen(spinner()).getSelectedItem().toString());
        assertTrue(((CheckBox) shown(R.id.checkbox_agree_all_provisions)).isChecked());
        // Checks only that the save button is fully shown; it is not clicked.
        shown(R.id.button_save);
    }

    /**
     * Up to 500 rounds. Each round runs pending main-thread work, then sleeps 10 ms so background
     * calls can finish, giving about 5 s plus idle time. The final assert evaluates the condition
     * again, so a condition met in the last round still passes.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
