package com.peldenix.gdny.bankaccount.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.fragment.app.FragmentActivity;
import app.board.SignedInApp;
import app.config.ServerConfig;
import com.google.gson.JsonObject;
import com.peldenix.gdny.webview.ui.WebViewActivity;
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

/** Registering the settlement bank account: name check, bank, account number, terms, save. */
@RunWith(RobolectricTestRunner.class)
public class BankAccountRegisterActivityTest {
    private SignedInApp app;
    private BankAccountRegisterActivity activity;

    @Before
    public void open() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        // The user's id, as the member server's term agreement is sent under it.
        app.local.save("username_", "mina@example.com");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity = Robolectric.buildActivity(BankAccountRegisterActivity.class,
                BankAccountRegisterIntentKt.newIntentForBankAccountRegisterActivity(host)).setup().get();
        // No account yet: the form opens (once the stored account has answered) with the banks the
        // backend lists after its hint.
        await(() -> activity.findViewById(R.id.layout_bank_name) != null && spinner().getCount() == 4);
    }

    @After
    public void stop() {
        app.stop();
    }

    private Spinner spinner() {
        return activity.findViewById(R.id.layout_bank_name).findViewById(R.id.spinner);
    }

    private void fillHolder(String uid2) {
        ((EditText) activity.findViewById(R.id.edittext_uid_first)).setText("900101");
        ((EditText) activity.findViewById(R.id.edittext_uid_second)).setText(uid2);
        ((EditText) activity.findViewById(R.id.edittext_person_name)).setText("MinaPark");
        activity.findViewById(R.id.button_authorize).performClick();
    }

    @Test
    public void registersTheAccountOfTheCheckedHolder() throws Exception {
        fillHolder("1234568");
        await(() -> !activity.findViewById(R.id.edittext_person_name).isEnabled());
        spinner().setSelection(2);
        ((EditText) activity.findViewById(R.id.edittext_account_number)).setText("3333-01-998877");
        ((CheckBox) activity.findViewById(R.id.checkbox_agree_all_provisions)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.button_save).performClick();
        await(() -> MoneyRoutes.settlementOf(app.stub, 1) != null);

        JsonObject saved = MoneyRoutes.settlementOf(app.stub, 1);
        assertEquals("MinaPark", saved.get("name").getAsString());
        assertEquals("Harbor Savings", saved.getAsJsonObject("bank").get("name").getAsString());
        assertEquals("3333-01-998877", saved.get("account_no").getAsString());
        assertEquals("BIZ", saved.get("income_type").getAsString());
    }

    @Test
    public void aWrongResidentNumberIsRefusedBeforeAnyCheck() throws Exception {
        fillHolder("1234567");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.invalid_resident_id), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.edittext_person_name).isEnabled());
        assertNull(MoneyRoutes.settlementOf(app.stub, 1));
    }

    @Test
    public void theFinanceTermsPageOpensForTheSignedInUser() throws Exception {
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        activity.findViewById(R.id.text_agree_financial_info_provision_detail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();

        Uri loaded = Uri.parse(shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("/terms/finance_terms", loaded.getPath());
        assertEquals(app.account.get(ServerConfig.INSTANCE.getCHAT_SERVER_HOST()).getApi_token(), loaded.getQueryParameter("access-token"));
        assertEquals("mina@example.com", loaded.getQueryParameter("uid"));
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
