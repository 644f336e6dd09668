/*
 * Follows a meet from an accepted application to the host's payout. The first test marks payment
 * 9001 paid on the stub and accepts, then completes, the application through the list's first row
 * and its confirmation dialog. It then opens the settlement screen from the intent the list
 * starts, checks the amounts shown, and expects a redirect to bank-account registration. The
 * second test builds the settlement screen directly for a different user and expects it to finish
 * with RESULT_OK. The await helper idles the main looper between network steps.
 */
package com.peldenix.gdny.mypage.ui.meet;

import static app.board.Whole.shownText;
import static app.board.Words.labelled;
import static app.board.Whole.onScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.board.SignedInApp;
import com.peldenix.gdny.bankaccount.register.BankAccountRegisterActivity;
import com.peldenix.talvaren.R;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.TutorRoutes;

/** Settling a finished meet: the host finishes it from the applications and is paid out to a bank account. */
@RunWith(RobolectricTestRunner.class)
public class MeetSettlementActivityTest {
    private SignedInApp app;

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Up to 500 rounds of 20 ms, about 10 seconds; a timeout returns quietly and leaves the
     * failure to the next assertion.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theHostFinishesAMeetAndIsAskedForABankAccount() throws Exception {
        app = new SignedInApp("han@example.com", "han-pass-3");
        // Set on the stub before the list opens, so the first fetch already sees payment 9001 as
        // paid.
        TutorRoutes.markPaid(app.stub, 9001L);
        MeetApplyListActivity list = Robolectric.buildActivity(MeetApplyListActivity.class,
                MeetApplyIntentKt.newIntentForMeetApplyListActivity(app.app, "all")).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_apply_list);
        // A non-null row 0 means the first application has been fetched and bound.
        await(() -> Screens.row(rows, 0) != null);
        // The host accepts the application, then finishes the meet: the row's button, then its dialog's.
        for (int word : new int[] {R.string.action_accept, R.string.meet_complete}) {
            // Whatever accepting opened is not this job.
            while (shadowOf(list).getNextStartedActivity() != null) { }
            // The row's button and the dialog's button share one label, so a single string id
            // finds both.
            labelled(Screens.row(rows, 0), list.getString(word)).performClick();
            // Idling runs the fragment transaction that adds the dialog; without it the lookup by
            // tag would return null.
            shadowOf(Looper.getMainLooper()).idle();
            labelled(list.getSupportFragmentManager().findFragmentByTag("MeetDialog").requireView(), list.getString(word)).performClick();
            // The dialog goes away only when its request is handled, so accepting ends before
            // completing starts.
            await(() -> list.getSupportFragmentManager().findFragmentByTag("MeetDialog") == null);
        }
        // Peek leaves the intent queued for the read below; the wait covers the delay between
        // completing and the list starting the next screen.
        await(() -> shadowOf(list).peekNextStartedActivity() != null);
        // Completing moves the application to this state on the stub.
        assertEquals("master_finished", TutorRoutes.stateOf(app.stub, 9001L));
        Intent settle = shadowOf(list).getNextStartedActivity();
        assertEquals(MeetSettlementActivity.class.getName(), settle.getComponent().getClassName());

        MeetSettlementActivity screen = Robolectric.buildActivity(MeetSettlementActivity.class, settle).setup().get();
        // Addressed to the host by the nickname the sign-in keeps.
        assertEquals(String.format(screen.getString(R.string.meet_settlement_desc), "Teacher Han"),
                shownText(screen.findViewById(android.R.id.content), R.id.tv_description));
        // Only the grouped "15,000" prefix is checked, so any unit text after it does not matter.
        assertTrue(shownText(screen.findViewById(android.R.id.content), R.id.tv_total_money).startsWith("15,000"));
        // 80 is the settlement rate put into the format string.
        assertEquals(String.format(screen.getString(R.string.meet_settlement_info), 80),
                shownText(screen.findViewById(android.R.id.content), R.id.tv_settle_rate));
        // No account on file yet: the host is sent to register one.
        onScreen(screen.findViewById(R.id.button_ok)).performClick();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(BankAccountRegisterActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withAnAccountOnFileTheSettlementIsDone() throws Exception {
        app = new SignedInApp("joon@example.com", "joon-pass-2");
        MeetSettlementActivity screen = Robolectric.buildActivity(MeetSettlementActivity.class,
                MeetSettlementIntentKt.newIntentForMeetSettlementActivity(app.app, "joon", 15000f, 80)).setup().get();
        onScreen(screen.findViewById(R.id.button_ok)).performClick();
        await(screen::isFinishing);
        // This user's path finishes the screen with RESULT_OK instead of starting bank-account
        // registration.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
