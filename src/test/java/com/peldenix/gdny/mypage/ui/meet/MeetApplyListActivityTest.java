/*
 * Exercises the host's list of meet applications against the stub backend. Setup signs in as the
 * han account and marks application 9001 paid, so every test starts with that application as a new
 * request at the top of the list. Tests open the list and poll for rows, then act through the
 * accept, deny or complete dialog found under the "MeetDialog" tag. Afterwards they check the
 * stub's workflow state and the row's status text. Some tests first add a second application
 * through the HTTP API, or switch sessions to follow the accepted client into the chat room.
 */
package com.peldenix.gdny.mypage.ui.meet;

import static app.board.Whole.onScreen;
import static app.board.Screens.newest;
import static app.board.Screens.row;
import static app.board.Screens.text;
import static app.board.Words.labelled;
import static app.board.Words.reads;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import app.chat.SignedInSession;
import app.quarovex.fragment.injection.MarketMenu;
import com.peldenix.gdny.chat.message.ui.ChatMeetMessagesActivity;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.gdny.mypage.ui.MyPageTab;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import com.google.gson.JsonObject;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import stubs.backend.TutorRoutes;

/** The host's applications: the paid ones are listed, and the host accepts one (its client and he then chat in its room). */
@RunWith(RobolectricTestRunner.class)
public class MeetApplyListActivityTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("han@example.com", "han-pass-3");
        // Runs before any screen opens, so the first load already sees application 9001 as paid;
        // tests expect it as row 0 unless they add another paid application first.
        TutorRoutes.markPaid(app.stub, 9001L);
    }

    @After
    public void stop() {
        app.stop();
    }

    /** The applications to the host's meets, from the meets card on my page. */
    private static MeetApplyListActivity open() throws InterruptedException {
        // Builds the screen from the intent produced by tapping the meets card on my page, so it
        // starts the way a user would reach it.
        return Robolectric.buildActivity(MeetApplyListActivity.class, MyPageTab.tap(R.id.layout_consulting_count)).setup().get();
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Runs at most 500 rounds of 20 ms, about ten seconds, and returns silently on timeout, so
        // callers assert the condition again or check the result afterwards.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theHostSeesTheApplicationsToTheirMeets() throws Exception {
        MeetApplyListActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler_apply_list);
        // Waiting for row 4 makes sure all five rows are bound; the null row 5 below fixes the
        // count.
        await(() -> row(list, 4) != null);
        // Joon's new (paid) application and his four meets that ran (broken, rejected, finished, accepted).
        assertEquals("joon", text(list, 0, R.id.tv_name));
        assertEquals("Quadratics keep tripping me up.", text(list, 0, R.id.tv_description));
        // Each status text is the separator followed by the localized workflow word, so these
        // checks follow the string resources rather than literals.
        assertEquals(" | " + screen.getString(R.string.meet_workflow_broken), text(list, 1, R.id.tv_status));
        assertEquals(" | " + screen.getString(R.string.meet_workflow_reject), text(list, 2, R.id.tv_status));
        assertEquals(" | " + screen.getString(R.string.meet_workflow_finish), text(list, 3, R.id.tv_status));
        assertEquals(" | " + screen.getString(R.string.meet_workflow_accepted), text(list, 4, R.id.tv_status));
        assertNull(row(list, 5));
        // Only the new application offers accepting and denying it, each button reading its word.
        labelled(row(list, 0), screen.getString(R.string.action_accept));
        labelled(row(list, 0), screen.getString(R.string.button_deny));
        // Rows 1 to 4 hold meets that have already moved on, and none of them may read the accept
        // word.
        for (int i = 1; i < 5; i++) assertFalse(reads(row(list, i), screen.getString(R.string.action_accept)));
    }

    @Test
    public void theHostOpensTheApplicationAndAcceptsItInTheDialog() throws Exception {
        MeetApplyListActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler_apply_list);
        await(() -> row(list, 0) != null);

        labelled(row(list, 0), screen.getString(R.string.action_accept)).performClick();
        // Idling commits the dialog's fragment transaction; without it the lookup by tag could
        // find nothing.
        shadowOf(Looper.getMainLooper()).idle();
        MeetApplyDialogFragment dialog = (MeetApplyDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MeetDialog");
        assertTrue(dialog.getDialog().isShowing());

        // This is the accept button inside the dialog's own view, not the row's button that opened
        // it.
        labelled(dialog.requireView(), screen.getString(R.string.action_accept)).performClick();
        // The dialog dismissing itself marks the end of the accept step; the stub's state is read
        // only after that.
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("MeetDialog") == null);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("MeetDialog"));
        assertEquals("accepted", TutorRoutes.stateOf(app.stub, 9001L));
        // Gives the list a second of looper time to reload, so that row 0 shows the new status.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(" | " + screen.getString(R.string.meet_workflow_accepted), text(list, 0, R.id.tv_status));
    }

    /** Taps the first row's button that reads the word (a string id) and returns the dialog it opens. */
    private MeetApplyDialogFragment openDialogFromRow(MeetApplyListActivity screen, RecyclerView list, int word) {
        // Always uses row 0, the newest paid application, which every caller expects to be the one
        // acted on.
        labelled(row(list, 0), screen.getString(word)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Idles first so the dialog is attached; the cast yields null if no dialog was opened.
        return (MeetApplyDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MeetDialog");
    }

    @Test
    public void theDenyDialogOutlivesATurnOfTheScreen() throws Exception {
        // Keeps the controller so the same activity can be recreated later in the test.
        ActivityController<MeetApplyListActivity> controller = Robolectric.buildActivity(MeetApplyListActivity.class, MyPageTab.tap(R.id.layout_consulting_count)).setup();
        RecyclerView list = controller.get().findViewById(R.id.recycler_apply_list);
        await(() -> row(list, 0) != null);
        openDialogFromRow(controller.get(), list, R.string.button_deny);

        // Turning the device rebuilds the activity and, from its saved state, the dialog for Joon's application.
        MeetApplyListActivity screen = controller.recreate().get();
        // After recreate, the dialog must be looked up in the new activity's fragment manager,
        // because the old screen's manager belonged to the destroyed instance.
        shadowOf(Looper.getMainLooper()).idle();
        MeetApplyDialogFragment dialog = (MeetApplyDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MeetDialog");
        onScreen((TextView) dialog.requireView().findViewById(R.id.et_deny_reason)).setText("Fully booked this month.");
        labelled(dialog.requireView(), screen.getString(R.string.send)).performClick();
        // Waits on the stub's state rather than on the dialog, then asserts it, because await does
        // not fail on timeout.
        await(() -> "rejected".equals(TutorRoutes.stateOf(app.stub, 9001L)));
        assertEquals("rejected", TutorRoutes.stateOf(app.stub, 9001L));
    }

    @Test
    public void theHostRejectsTheApplicationWithAReason() throws Exception {
        MeetApplyListActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler_apply_list);
        await(() -> row(list, 0) != null);

        MeetApplyDialogFragment dialog = openDialogFromRow(screen, list, R.string.button_deny);
        assertTrue(dialog.getDialog().isShowing());
        onScreen((TextView) dialog.requireView().findViewById(R.id.et_deny_reason)).setText("Fully booked this month.");
        labelled(dialog.requireView(), screen.getString(R.string.send)).performClick();
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("MeetDialog") == null);

        assertNull(screen.getSupportFragmentManager().findFragmentByTag("MeetDialog"));
        assertEquals("rejected", TutorRoutes.stateOf(app.stub, 9001L));
        // Reads back the reason stored with application 9001 from the stub's listing for meet 501.
        assertEquals("Fully booked this month.", TutorRoutes.applicationsOf(app.stub, 501L, 2L).stream()
                .filter(um -> um.get("id").getAsLong() == 9001L).findFirst().get().get("reject_reason").getAsString());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(" | " + screen.getString(R.string.meet_workflow_reject), text(list, 0, R.id.tv_status));
    }

    @Test
    public void withoutAReasonTheRejectionIsNotSent() throws Exception {
        MeetApplyListActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler_apply_list);
        await(() -> row(list, 0) != null);

        MeetApplyDialogFragment dialog = openDialogFromRow(screen, list, R.string.button_deny);
        labelled(dialog.requireView(), screen.getString(R.string.send)).performClick();
        // No dismissal is expected, so a fixed second of looper time replaces a wait; afterwards
        // the dialog must still show and the state must stay requested.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        assertTrue(dialog.getDialog().isShowing());
        assertEquals("requested", TutorRoutes.stateOf(app.stub, 9001L));
    }

    @Test
    public void theHostFinishesTheAcceptedMeetInTheCompleteDialog() throws Exception {
        MeetApplyListActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler_apply_list);
        await(() -> row(list, 0) != null);
        labelled(openDialogFromRow(screen, list, R.string.action_accept).requireView(), screen.getString(R.string.action_accept)).performClick();
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("MeetDialog") == null);
        // Drains every activity the acceptance started, since getNextStartedActivity removes one
        // per call; the later peek then sees only what completing starts.
        while (shadowOf(screen).getNextStartedActivity() != null) { }

        // After acceptance, row 0 offers the complete action, whose dialog opens under the same
        // tag.
        MeetApplyDialogFragment dialog = openDialogFromRow(screen, list, R.string.meet_complete);
        assertTrue(dialog.getDialog().isShowing());
        labelled(dialog.requireView(), screen.getString(R.string.meet_complete)).performClick();
        // peek leaves the started intent in place, so the assertion below can still take it.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        assertNull(screen.getSupportFragmentManager().findFragmentByTag("MeetDialog"));
        assertEquals("master_finished", TutorRoutes.stateOf(app.stub, 9001L));
        assertEquals(MeetSettlementActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anotherTypeOfMeetListsNone() throws Exception {
        // The push of an application to a coffee meet, tapped: the main screen opens that type's applications.
        app.onboarded(21L);
        // The extras mimic a tapped notification for an application to a meet of type coffee, and
        // MainActivity then starts the list for that type.
        Intent push = new Intent().putExtra("notification_type", "MEET_APPLICATE").putExtra("group_type", "coffee");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        // Builds the list from the intent MainActivity started, so it carries whatever type the
        // push selected.
        MeetApplyListActivity screen = Robolectric.buildActivity(MeetApplyListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View empty = screen.findViewById(R.id.text_empty);
        // Waits for the empty-state text to become visible; after that, the first row must be
        // absent.
        await(empty::isShown);
        assertEquals(screen.getString(R.string.meet_apply_list_empty), ((TextView) onScreen(empty)).getText().toString());
        assertNull(row(screen.findViewById(R.id.recycler_apply_list), 0));
    }

    /** Mina applies to meet 501 (an order in the cart), and the billing page records her payment: her application's id. */
    private long minasPaidApplication() throws Exception {
        // Uses the client's own token, so the application is made as that user rather than as the
        // signed-in host.
        String token = app.accessTokenOf("mina@example.com", "mina-pass-1");
        JsonObject apply = new JsonObject();
        apply.addProperty("body", "Can we go over completing the square?");
        // Posts a JSON body holding only the text; any answer other than 200 fails the test at
        // once.
        try (Response r = app.client.newCall(new Request.Builder().url(app.stub.baseUrl() + "api/gdny/v1/meets/501/apply")
                .header("Authorization", token).post(RequestBody.create(MediaType.parse("application/json"), apply.toString())).build()).execute()) {
            assertEquals(200, r.code());
        }
        // Takes the id from the first entry the stub lists for meet 501, then marks it paid, as
        // setup does for 9001.
        long minas = TutorRoutes.applicationsOf(app.stub, 501L, 1L).get(0).get("id").getAsLong();
        TutorRoutes.markPaid(app.stub, minas);
        return minas;
    }

    @Test
    public void theHostRejectsAnApplicationPaidAfterItWasSent() throws Exception {
        // Creates and pays the application before the list opens, so the first load includes it as
        // the newest row.
        long minas = minasPaidApplication();
        MeetApplyListActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler_apply_list);
        await(() -> row(list, 0) != null);

        // Newest first: mina's.
        assertEquals("mina", text(list, 0, R.id.tv_name));
        assertEquals("Can we go over completing the square?", text(list, 0, R.id.tv_description));
        MeetApplyDialogFragment dialog = openDialogFromRow(screen, list, R.string.button_deny);
        onScreen((TextView) dialog.requireView().findViewById(R.id.et_deny_reason)).setText("Only one session a week, sorry.");
        labelled(dialog.requireView(), screen.getString(R.string.send)).performClick();
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("MeetDialog") == null);

        assertEquals("rejected", TutorRoutes.stateOf(app.stub, minas));
        // The earlier application keeps its state, which shows that the rejection touched only the
        // application in row 0.
        assertEquals("requested", TutorRoutes.stateOf(app.stub, 9001L));
    }

    @Test
    public void theAcceptedClientFindsTheRoomInHerChatListAndTheHostReadsHerThere() throws Exception {
        minasPaidApplication();
        MeetApplyListActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler_apply_list);
        await(() -> row(list, 0) != null);
        labelled(openDialogFromRow(screen, list, R.string.action_accept).requireView(), screen.getString(R.string.action_accept)).performClick();
        // Accepting starts a chat room, and its intent is kept so the host can reopen the same
        // room later.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent room = shadowOf(screen).getNextStartedActivity();

        // Mina signs in on the same phone: the market's bell, its chat tab, her room with Teacher Han; she writes in it.
        new SignedInSession("mina@example.com", "mina-pass-1");
        app.onboarded(21L);
        // Reaches the room through the market menu by the partner's name, not through the kept
        // intent.
        ChatMeetMessagesActivity chat = Robolectric.buildActivity(ChatMeetMessagesActivity.class, MarketMenu.chatRoom("Teacher Han")).setup().get();
        MarketMenu.write(chat, "Thanks for taking me on!");

        // Teacher Han signs in again: the room the acceptance took him to shows her message as the other member's.
        new SignedInSession("han@example.com", "han-pass-3");
        // Reuses the room intent from the acceptance, now under the host's session, so both sides
        // meet in the same room.
        RecyclerView messages = Robolectric.buildActivity(ChatMeetMessagesActivity.class, room).setup().get().findViewById(R.id.recyclerView_chat);
        await(() -> "Thanks for taking me on!".equals(newest(messages, R.id.text_chat_body)));
        assertEquals("Thanks for taking me on!", newest(messages, R.id.text_chat_body));
    }
}
