package com.peldenix.gdny.settings.new_settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import app.board.Screens;
import app.board.SignedInApp;
import app.board.Whole;
import app.config.ServerConfig;
import app.ui.databinding.NewSettingsActivityBinding;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.gdny.mypage.ui.MyPageTab;
import com.peldenix.gdny.payment.membership.MembershipActivity;
import com.peldenix.talvaren.R;
import java.text.DecimalFormat;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.MoneyRoutes;

/** The settings screen my page's gear opens: its rows and logging out. */
@RunWith(RobolectricTestRunner.class)
public class NewSettingsActivityTest {
    private SignedInApp app;
    private NewSettingsActivity screen;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
    }

    /**
     * Opens the screen from my page's gear on the main screen, once it knows whether the user is a member: the view
     * model starts at "not a member", and the membership answer's consumer stores it before posting it.
     */
    private void open() throws Exception {
        Intent gear = MyPageTab.tap(R.id.image_setting);
        assertEquals(NewSettingsActivity.class.getName(), gear.getComponent().getClassName());
        screen = Robolectric.buildActivity(NewSettingsActivity.class, gear).setup().get();
        SharedPreferences stored = app.app.getSharedPreferences(app.app.getPackageName(), Context.MODE_PRIVATE);
        Screens.until(() -> stored.contains("user_membership"));
    }

    @After
    public void stop() {
        app.stop();
    }

    /** Taps the view once the screen shows it whole (after the click throttle's second) and gives what it started. */
    private Intent tap(View view) {
        while (shadowOf(screen).getNextStartedActivity() != null) { }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Whole.onScreen(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void logOutForgetsTheAccountAndGoesBackToTheMainScreen() throws Exception {
        open();
        TextView logout = screen.findViewById(R.id.layout_logout);
        assertEquals("Log out", Whole.onScreen(logout).getText().toString());
        tap(logout);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Whole.onScreen(dialog.getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        Screens.until(() -> screen.isFinishing());

        assertTrue(screen.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertNull(app.account.get(ServerConfig.INSTANCE.getCHAT_SERVER_HOST()));
        // The next start shows the onboarding again.
        assertTrue(app.local.getBoolean("home_on_boarding_open", false));
    }

    @Test
    public void itsRowsOpenTheirScreens() throws Exception {
        open();
        NewSettingsActivityBinding binding = screen.getBinding();
        // Unpaid: the membership row goes to the payment page.
        assertEquals("Not a member", Whole.shownText(screen.findViewById(android.R.id.content), R.id.text_no_membership));
        // The quest cash row reads the balance the stand-in holds.
        String cash = new DecimalFormat("###,###").format(MoneyRoutes.balanceOf(app.stub, app.local.getLong("lounge_user_idx_")));
        Screens.until(() -> binding.layoutMyQuestCash.textQuestCash.getText().toString().contains(cash));
        assertEquals(screen.getString(R.string.drawer_quest_cash, cash), Whole.onScreen(binding.layoutMyQuestCash.textQuestCash).getText().toString());
        assertEquals("com.peldenix.gdny.payment.membership.MembershipPaymentActivity",
                tap(binding.layoutTicket.layoutTalvarenMembership.getRoot()).getComponent().getClassName());
        assertEquals("com.peldenix.gdny.bankaccount.register.BankAccountRegisterActivity",
                tap(binding.layoutAccountInfo.getRoot()).getComponent().getClassName());
        assertEquals("com.peldenix.gdny.settings.talvaren_auth.ui.TalvarenAuthGuideActivity",
                tap(binding.layoutSupportTalvarenMaster.getRoot()).getComponent().getClassName());
        // Payment history, the cash and balance lists are the service's pages, opened through their links.
        assertPageOpens(tap(binding.layoutBill.getRoot()), "/m/challenge/payment/history", screen.getString(R.string.drawer_bill));
        assertPageOpens(tap(binding.layoutMyQuestCash.getRoot()), "/m/challenge/cash/lists", screen.getString(R.string.setting_my_study_cash_title));
        assertPageOpens(tap(binding.layoutBalanceAccount.getRoot()), "/m/challenge/balance/lists", screen.getString(R.string.drawer_balance_account));
    }

    /** The link resolves to its declared screen, which loads the mapped page for the signed-in user. */
    @SuppressWarnings("unchecked")
    private void assertPageOpens(Intent link, String path, String title) throws Exception {
        ResolveInfo resolved = screen.getPackageManager().resolveActivity(link, 0);
        assertNotNull(link.getDataString(), resolved);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(resolved.activityInfo.name);
        Activity page = Robolectric.buildActivity(type, new Intent(link).setClass(screen, type)).setup().get();

        assertEquals(title, Whole.onScreen((Toolbar) page.findViewById(R.id.toolbar_title)).getTitle().toString());
        Uri loaded = Uri.parse(shadowOf((WebView) page.findViewById(R.id.view_browser)).getLastLoadedUrl());
        assertEquals(path, loaded.getPath());
        assertEquals(app.account.get(ServerConfig.INSTANCE.getCHAT_SERVER_HOST()).getApi_token(), loaded.getQueryParameter("access-token"));
    }

    @Test
    public void aPaidMembersRowOpensTheMembership() throws Exception {
        // The PG's payment page is outside the app: the test records the payment it would make.
        MoneyRoutes.grantRecurringPayment(app.stub, app.local.getLong("lounge_user_idx_"));
        open();

        Whole.onScreen(screen.findViewById(R.id.text_exist_membership));
        assertEquals(View.GONE, screen.findViewById(R.id.text_no_membership).getVisibility());
        assertEquals(MembershipActivity.class.getName(),
                tap(screen.getBinding().layoutTicket.layoutTalvarenMembership.getRoot()).getComponent().getClassName());
    }
}
