/*
 * Each test signs in through SignedInApp, opens CashActivity on the tab given in the intent, and
 * polls with a local await before reading views. History tests check the single query the stub
 * recorded, the spinner defaults, each row's columns and the balance figures. One test also checks
 * that the balance survives a recreate. Withdraw tests enter an amount, tap withdraw, and step
 * through alert dialogs picked up by awaitDialog, then check the stub's balance or the started
 * bank account screen.
 */
package com.peldenix.gdny.cash;

import static app.board.Whole.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.board.SignedInApp;
import app.board.Whole;
import com.peldenix.gdny.bankaccount.register.BankAccountRegisterActivity;
import com.peldenix.talvaren.R;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import stubs.backend.MoneyRoutes;

/** The cash screen: the history tab's query, and a withdrawal to the settlement account. */
@RunWith(RobolectricTestRunner.class)
public class CashActivityTest {
    /**
     * Every test assigns this before anything can fail, since stop() does not check for null.
     */
    private SignedInApp app;

    @After
    public void stop() {
        app.stop();
    }

    private CashActivity open(String email, String password, CashTab tab) throws Exception {
        app = new SignedInApp(email, password);
        Intent intent = CashIntentsKt.newIntentForCashActivity(RuntimeEnvironment.getApplication(), tab);
        return Robolectric.buildActivity(CashActivity.class, intent).setup().get();
    }

    @Test
    public void historyTabAsksForTheLastMonthOldestFirst() throws Exception {
        CashActivity activity = open("joon@example.com", "joon-pass-2", CashTab.History);
        // The spinners' first selections reach the view model after the 300 ms debounce.
        await(() -> !MoneyRoutes.historyQueries(app.stub).isEmpty());

        // Exactly one query is recorded, so an extra request from a repeated spinner event would
        // fail this.
        assertEquals(Collections.singletonList("type=all order=ASC page=1"), MoneyRoutes.historyQueries(app.stub));
        assertEquals(activity.getString(R.string.setting_my_study_cash), activity.getSupportActionBar().getTitle());
        // onScreen also requires the spinner to be fully shown.
        assertEquals("Last month", onScreen((Spinner) activity.findViewById(R.id.layout_cash_history_term).findViewById(R.id.spinner)).getSelectedItem());
        assertEquals("Oldest first", onScreen((Spinner) activity.findViewById(R.id.layout_cash_history_order).findViewById(R.id.spinner)).getSelectedItem());
        // The month's three entries (the prize of 40 days ago is older), each row with its day, type,
        // what it was for, amount and the balance after it.
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waiting on index 2 means all three rows are bound.
        await(() -> list.getAdapter() != null && Screens.row(list, 2) != null);
        // Column ids in the same order as each entry of rows.
        int[] ids = {R.id.text_issue_date, R.id.text_withdrawal_type, R.id.text_withdrawal_detail, R.id.text_withdrawal_amount, R.id.text_balance_amount};
        // Balances chain in order: 42,000 minus 5,000 gives 37,000, and plus 8,000 gives 45,000,
        // the holding total checked elsewhere.
        String[][] rows = {
                {daysAgo(12), "Refunds", "Morning run quest refund", "12,000", "42,000"},
                {daysAgo(9), "Entry fees", "Daily vocabulary quest entry", "-5,000", "37,000"},
                {daysAgo(3), "Prizes", "Morning run quest prize", "8,000", "45,000"}};
        for (int i = 0; i < rows.length; i++) {
            for (int j = 0; j < ids.length; j++) assertEquals(rows[i][j], Screens.text(list, i, ids[j]));
        }
        // No fourth row.
        assertNull(Screens.row(list, 3));
    }

    @Test
    public void historyTabShowsTheBalance() throws Exception {
        CashActivity activity = open("joon@example.com", "joon-pass-2", CashTab.History);
        TextView holding = activity.findViewById(R.id.text_holding_cash);
        // Waits until the value has arrived and the view is fully shown.
        await(() -> holding.getText().length() > 0 && Whole.shown(holding));

        // All of it, the prizes (30,000 and 8,000), and none due to expire.
        assertEquals("45,000", holding.getText().toString());
        // 30,000 plus 8,000 in prizes gives 38,000.
        assertEquals("38,000", ((TextView) activity.findViewById(R.id.text_holding_prize_cash)).getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.text_holding_cash_to_extinction)).getText().toString());
    }

    @Test
    public void theHistoryOutlivesATurnOfTheScreen() throws Exception {
        app = new SignedInApp("joon@example.com", "joon-pass-2");
        Intent intent = CashIntentsKt.newIntentForCashActivity(RuntimeEnvironment.getApplication(), CashTab.History);
        // Turning the device rebuilds the activity and, from its saved state, the history tab.
        CashActivity activity = Robolectric.buildActivity(CashActivity.class, intent).setup().recreate().get();
        // Read from the recreated instance, after the saved state has been restored.
        TextView holding = activity.findViewById(R.id.text_holding_cash);
        await(() -> holding.getText().length() > 0 && Whole.shown(holding));

        assertEquals("45,000", holding.getText().toString());
    }

    @Test
    public void aDigitTypedBeforeTheAmountCountsWhereItGoes() throws Exception {
        CashActivity activity = open("joon@example.com", "joon-pass-2", CashTab.Withdraw);
        TextView withdrawable = activity.findViewById(R.id.text_holding_cash_can_withdraw);
        // Before its call answers, the field can read 0; waiting past that avoids typing into a
        // zero limit.
        await(() -> withdrawable.getText().length() > 0 && !withdrawable.getText().toString().startsWith("0") && Whole.shown(withdrawable));

        EditText amount = (EditText) onScreen(activity.findViewById(R.id.edittext_cash_to_use_amount));
        amount.setText("5000");
        // A 1 typed before the 5 makes 15,000, within the 38,000 withdrawable.
        amount.getText().insert(0, "1");
        // The field holds plain digits without grouping, and the inserted digit is kept because
        // 15,000 is within the limit.
        assertEquals("15000", amount.getText().toString());
    }

    private static String daysAgo(int days) {
        // 24L makes the product long. As int, 40 days would be 3,456,000,000 ms and overflow; 12
        // days is 1,036,800,000 ms. The date is formatted in the default locale, as the screen
        // shows it.
        return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(new Date(System.currentTimeMillis() - days * 24L * 60 * 60 * 1000));
    }

    @Test
    public void withdrawsToTheRegisteredAccount() throws Exception {
        CashActivity activity = open("joon@example.com", "joon-pass-2", CashTab.Withdraw);
        TextView holding = activity.findViewById(R.id.text_holding_cash);
        // Waits for the total before the withdrawable figure.
        await(() -> holding.getText().toString().startsWith("45,000") && Whole.shown(holding));
        // The amount field takes only up to the withdrawable cash, which arrives on its own call.
        TextView withdrawable = activity.findViewById(R.id.text_holding_cash_can_withdraw);
        await(() -> withdrawable.getText().length() > 0 && !withdrawable.getText().toString().startsWith("0") && Whole.shown(withdrawable));

        ((EditText) onScreen(activity.findViewById(R.id.edittext_cash_to_use_amount))).setText("10000");
        // The amount was set just before the click, so the click validates 10,000.
        onScreen(activity.findViewById(R.id.button_withdraw)).performClick();
        // Confirms the account shown (fetched from settlement_info), then the withdrawal goes out.
        AlertDialog confirm = awaitDialog(null);
        onScreen(confirm.getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        // Passing the confirm dialog makes the wait hold out for a different, newer dialog.
        AlertDialog done = awaitDialog(confirm);

        assertEquals(activity.getString(R.string.cash_withdraw_success), shadowOf(done).getMessage().toString());
        // 45,000 minus the 10,000 withdrawn is 35,000 for user 2.
        assertEquals(35000L, MoneyRoutes.balanceOf(app.stub, 2));
    }

    @Test
    public void withoutAnAccountTheWithdrawalOpensTheBankAccountForm() throws Exception {
        // This user has no settlement account, so withdraw asks for one first.
        CashActivity activity = open("mina@example.com", "mina-pass-1", CashTab.Withdraw);
        onScreen(activity.findViewById(R.id.button_withdraw)).performClick();
        AlertDialog ask = awaitDialog(null);

        assertEquals(activity.getString(R.string.dialog_first_input_account_info), shadowOf(ask).getMessage().toString());
        onScreen(ask.getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        // Runs the posted click so the start is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BankAccountRegisterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Waits for a showing dialog that is not previous; passing null accepts any showing dialog.
     */
    static AlertDialog awaitDialog(AlertDialog previous) throws InterruptedException {
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog() != previous
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * The same polling as the bank account test: up to 500 rounds of main-looper idle plus a 10 ms
     * sleep, then a final check.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
