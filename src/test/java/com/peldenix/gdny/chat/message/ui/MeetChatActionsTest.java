/*
 * Drives the host's side of meet 1's chat through its "more" menu. openActions builds the chat
 * activity for meet 1 on channel CH-seed-1, waits until the meet's workflow state is loaded, and
 * returns the chooser the tap shows. choose then taps an entry by its label and hands back the
 * dialog fragment it opens under a given tag. Each test checks the dialog on screen, then the meet
 * state and requests that TutorRoutes reads back from app.stub. controller and screen are set by
 * openActions and must not be read before it runs.
 */
package com.peldenix.gdny.chat.message.ui;

import static app.board.Whole.onScreen;
import static app.board.Whole.shownText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import app.board.SignedInApp;
import com.peldenix.gdny.mypage.ui.meet.MeetSettlementActivity;
import com.peldenix.gdny.repository.meet.model.MeetWorkflowState;
import com.peldenix.talvaren.R;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.TutorRoutes;

/**
 * The host's menu in an accepted consulting meet's chat (meet 1, Joon the client): completing the
 * meet from its dialog finishes it and opens its settlement; calling it broken with a reason breaks
 * it, and the chat's menu then offers only reporting and leaving.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetChatActionsTest {
    private SignedInApp app;
    private ChatMeetMessagesActivity screen;
    private ActivityController<ChatMeetMessagesActivity> controller;

    @Before
    public void signIn() throws Exception {
        // Signs in as the host; the meet's client is joon.
        app = new SignedInApp("han@example.com", "han-pass-3");
    }

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Polls until done holds or ten seconds pass, and returns quietly on timeout, so the
     * assertions that follow are what report a miss.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // idleFor moves the main looper's clock ahead by 100 ms each round, so work posted
            // with a delay also runs, not only work that is already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The chat as the meet screens open it; its "more" button, tapped once the meet is loaded, and the chooser it shows. */
    private AlertDialog openActions() throws InterruptedException {
        // The controller is kept beside the activity so a test can recreate it later, as
        // theBrokenDialogOutlivesATurnOfTheScreen does.
        controller = Robolectric.buildActivity(ChatMeetMessagesActivity.class,
                ChatMeetMessagesIntentsKt.newIntentForChatMeetMessagesActivity(app.app, 1L, "CH-seed-1")).setup();
        screen = controller.get();
        ChatMeetMessagesFragment chat = (ChatMeetMessagesFragment) screen.getSupportFragmentManager().findFragmentByTag("fragment");
        View more = screen.findViewById(R.id.iv_more);
        await(() -> more.getVisibility() == View.VISIBLE && chat.getMeetViewModel() != null
                && chat.getMeetViewModel().getWorkflow_state().getValue() != null);
        // The extra second of looper time lets delayed main-thread work finish before the tap, so
        // the menu is built from the loaded meet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        onScreen(more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private DialogFragment choose(AlertDialog actions, int label, String tag) {
        ListView items = actions.getListView();
        int position = -1;
        // Matches each entry's text against the label's string; with no break, a duplicate label
        // resolves to its last position. The label must be present, or position stays -1.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (screen.getString(label).equals(items.getAdapter().getItem(i).toString())) position = i;
        }
        items.performItemClick(onScreen(items.getChildAt(position)), position, position);
        shadowOf(Looper.getMainLooper()).idle();
        // Null if the tap opened no fragment under that tag.
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void theHostOpensTheCompleteDialogFromTheChatMenu() throws Exception {
        DialogFragment finish = choose(openActions(), R.string.meet_complete, "FinishMeetDialog");

        assertTrue(finish.getDialog().isShowing());
        // Addressed to the client, from the host's own nickname as the sign-in keeps it.
        assertTrue(shownText(finish.requireView(), R.id.tv_title).startsWith("joon"));
        // The body starts with the host's own nickname, while the title starts with the client's.
        assertTrue(shownText(finish.requireView(), R.id.tv_body).startsWith("Teacher Han"));
    }

    @Test
    public void theHostCompletesTheMeetInTheDialogAndIsShownItsSettlement() throws Exception {
        DialogFragment finish = choose(openActions(), R.string.meet_complete, "FinishMeetDialog");
        // Drains any activity starts already queued, so the next one seen can only come from
        // pressing send.
        while (shadowOf(screen).getNextStartedActivity() != null) { }

        onScreen(finish.requireView().findViewById(R.id.button_send)).performClick();
        // peek leaves the intent in the queue for the getNextStartedActivity call below.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        assertEquals("master_finished", TutorRoutes.stateOf(app.stub, 1L));
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("FinishMeetDialog"));
        Intent settle = shadowOf(screen).getNextStartedActivity();
        assertEquals(MeetSettlementActivity.class.getName(), settle.getComponent().getClassName());
        MeetSettlementActivity settlement = Robolectric.buildActivity(MeetSettlementActivity.class, settle).setup().get();
        assertEquals(String.format(settlement.getString(R.string.meet_settlement_desc), "Teacher Han"),
                shownText(settlement.getWindow().getDecorView(), R.id.tv_description));
        // The settlement total starts with 15,000 when formatted with a thousands separator.
        assertTrue(shownText(settlement.getWindow().getDecorView(), R.id.tv_total_money).startsWith("15,000"));
    }

    @Test
    public void theHostReportsTheMeetBrokenWithAReason() throws Exception {
        DialogFragment broken = choose(openActions(), R.string.action_meet_broken, "BrokenMeetDialog");

        assertTrue(broken.getDialog().isShowing());
        onScreen((TextView) broken.requireView().findViewById(R.id.et_body)).setText("The client never joined.");
        shadowOf(Looper.getMainLooper()).idle();
        // The counter shows the typed length over a 200 limit: "The client never joined." is 24
        // characters, so the label reads (24 / 200).
        assertEquals("(24 / 200)", shownText(broken.requireView(), R.id.textCountTextView));
        onScreen(broken.requireView().findViewById(R.id.button_send)).performClick();
        // Waits both for the dialog to close and for the chat's view model to hold a Broken state,
        // since the menu is rebuilt from that state.
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("BrokenMeetDialog") == null
                && chat().getMeetViewModel().getWorkflow_state().getValue() instanceof MeetWorkflowState.Broken);

        assertNull(screen.getSupportFragmentManager().findFragmentByTag("BrokenMeetDialog"));
        assertEquals("broken", TutorRoutes.stateOf(app.stub, 1L));
        assertEquals("The client never joined.", reasonOf(1L));
        // The chat reloaded the meet: its menu now offers only reporting and leaving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        onScreen(screen.findViewById(R.id.iv_more)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Once the meet is broken, the menu has exactly two entries: report first, then leave.
        assertEquals(2, items.getAdapter().getCount());
        assertEquals(screen.getString(R.string.action_accuse), ((TextView) onScreen(items.getChildAt(0))).getText().toString());
        assertEquals(screen.getString(R.string.action_close), ((TextView) onScreen(items.getChildAt(1))).getText().toString());
    }

    @Test
    public void theBrokenDialogOutlivesATurnOfTheScreen() throws Exception {
        choose(openActions(), R.string.action_meet_broken, "BrokenMeetDialog");

        // Turning the device rebuilds the activity, and the dialog from its saved state.
        screen = controller.recreate().get();
        // Idling lets the restored fragment manager show the dialog again before it is looked up
        // by tag.
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment broken = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("BrokenMeetDialog");
        assertTrue(broken.getDialog().isShowing());
    }

    @Test
    public void withoutAReasonNothingIsReported() throws Exception {
        DialogFragment broken = choose(openActions(), R.string.action_meet_broken, "BrokenMeetDialog");

        onScreen(broken.requireView().findViewById(R.id.button_send)).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(broken.getDialog().isShowing());
        // With an empty reason, no POST reaches the break endpoint, and the meet stays accepted.
        assertEquals(0, app.stub.received("POST", "api/gdny/v1/user_meets/1/break"));
        assertEquals("accepted", TutorRoutes.stateOf(app.stub, 1L));
    }

    private ChatMeetMessagesFragment chat() {
        return (ChatMeetMessagesFragment) screen.getSupportFragmentManager().findFragmentByTag("fragment");
    }

    /**
     * Reads the reason that the break request stored on application userMeetId in the list for IDs
     * 501 and 2, under reject_reason.
     */
    private String reasonOf(long userMeetId) {
        return TutorRoutes.applicationsOf(app.stub, 501L, 2L).stream()
                .filter(um -> um.get("id").getAsLong() == userMeetId).findFirst().get().get("reject_reason").getAsString();
    }
}
