/*
 * Robolectric tests of the main screen's experts tab, each run by a member signed in and onboarded
 * to one interest. openExpertsTab builds the SignedInApp and the MainActivity and stores them in
 * fields that stop(), the helpers and the assertions all share. Each test calls it directly or
 * through tapTheFirstExpertsChatCard or openConsultingRequest. The tests tap views and then check
 * list rows, the intent of the next started activity, or the requests the TutorRoutes stub
 * recorded. The local await mixes real sleeps with advancing the paused main looper, so that
 * background work and posted UI work both get to run.
 */
package app.expert.feeds.ui;

import static app.board.Screens.newest;
import static app.board.Screens.row;
import static app.board.Screens.shown;
import static app.board.Screens.text;
import static app.board.Whole.onScreen;
import static app.board.Whole.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import app.chat.SignedInSession;
import app.quarovex.fragment.injection.MarketMenu;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.peldenix.gdny.chat.message.ui.ChatMessgesActivity;
import com.peldenix.gdny.expert.consulting.ui.ConsultingRequestActivity;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.gdny.post.rawtext.PostQuestionActivity;
import com.peldenix.gdny.tutor.write.view.TutorWriteActivity;
import com.peldenix.gdny.tutor.write.view.TutorWriteSelectAreaActivity;
import com.peldenix.talvaren.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.TutorRoutes;

/** The experts tab of the main screen: the experts of the member's interest, asking one, consulting one (who reads the chat in their chat list). */
@RunWith(RobolectricTestRunner.class)
public class ExpertHomeFragmentTest {
    /**
     * Set only in openExpertsTab and read by stop(), so a test that never opens the tab would
     * leave it null at teardown.
     */
    private SignedInApp app;
    private MainActivity main;

    @After
    public void stop() {
        app.stop();
    }

    /** Runs the main looper until done, or until a deadline of 20 seconds has passed. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // When the deadline passes, the method returns without failing, and the caller's next
        // assertion reports what was missing. For example, a list that never fills ends in a
        // failing row check.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // The real sleep lets work on other threads, such as calls to the backend stub, make
            // progress between rounds.
            Thread.sleep(20);
            // Advances the paused main looper's clock by 100 ms, which runs the posted and delayed
            // tasks that fall due in that time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * The main screen as the launcher opens it, on the experts tab, once its first page is there:
     * an expert's row shown, or the answer (an empty page) handed to the list. The empty notice
     * alone tells nothing: it is visible before any answer.
     */
    private RecyclerView openExpertsTab(long interest, boolean rows) throws Exception {
        // The interest decides what the tab lists: these tests use 21 for an interest with experts
        // and 11 for one without.
        app = new SignedInApp("mina@example.com", "mina-pass-1").onboarded(interest);
        main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // Half a second of looper time lets the main screen finish its start-up work before the
        // bottom bar item is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        onScreen(main.findViewById(R.id.view_badgedbottomnavigation).findViewById(R.id.action_people)).performClick();
        RecyclerView list = main.findViewById(R.id.recycler_expert);
        // With rows set, the wait ends at a bound first row. Otherwise it ends once the
        // PagedListAdapter holds a current list, which also covers an empty page. The cast assumes
        // the list's adapter is a PagedListAdapter.
        await(() -> rows ? row(list, 0) != null : ((PagedListAdapter<?, ?>) list.getAdapter()).getCurrentList() != null);
        return list;
    }

    @Test
    public void theInterestsExpertsAreListedAndAsked() throws Exception {
        RecyclerView list = openExpertsTab(21L, true);
        List<String> experts = new ArrayList<>();
        // Collects the name of every item the adapter reports, so the next check also proves that
        // no other expert is listed.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) experts.add(text(list, i, R.id.tv_user_name));
        assertEquals(Collections.singletonList("Teacher Han"), experts);
        assertEquals(View.GONE, main.findViewById(R.id.tv_empty).getVisibility());
        View expert = row(list, 0);
        onScreen(expert.findViewById(R.id.rg_tab));

        // The row's own list, on its Q&A tab, shows the expert's first card: the profile, tagged with the expert's position.
        RecyclerView cards = expert.findViewById(R.id.recycler_expert);
        // The inner card list loads on its own, after the outer row is bound, so it needs its own
        // wait.
        await(() -> row(cards, 0) != null);
        assertEquals("#Math teacher", text(cards, 0, R.id.tv_tag));
        onScreen(row(cards, 0).findViewById(R.id.tv_thanks));
        // Beside it (the expert has no 15-second answer yet), the card that asks the expert directly.
        assertEquals(main.getString(R.string.title_qna_ask_problem), text(cards, 1, R.id.tv_question));
        assertNotNull(shown(cards, 0));

        // On the Q&A tab of the card, its button asks the expert a question.
        onScreen(expert.findViewById(R.id.card_one_to_one_dm)).performClick();
        // Runs the click's posted work so that the started intent has been recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PostQuestionActivity.class.getName(), next.getComponent().getClassName());
        // The question screen receives the expert's id, 3, under master_id.
        assertEquals(3L, next.getLongExtra("master_id", -1L));
    }

    @Test
    public void anExpertsClassesAreShownOnTheClassesTab() throws Exception {
        RecyclerView list = openExpertsTab(21L, true);
        View expert = row(list, 0);
        RecyclerView cards = expert.findViewById(R.id.recycler_expert);
        View tab = expert.findViewById(R.id.rb_talvaren);
        assertTrue(tab.isEnabled());

        onScreen(tab).performClick();
        // The expert's open consulting comes first, then their shown classes, newest first.
        await(() -> row(cards, 0) != null && "Algebra questions, one on one".equals(text(cards, 0, R.id.tv_title)));
        assertEquals(main.getString(R.string.expert_feed_go_chatting), shownText(expert, R.id.tv_one_to_one));
        assertEquals("Geometry proofs", text(cards, 1, R.id.tv_title));
        assertEquals(main.getString(R.string.tutoring), text(cards, 1, R.id.tv_card_type));
        assertNotNull(shown(cards, 0));
    }

    @Test
    public void aStudentOpensAConsultingChatWithTheExpert() throws Exception {
        tapTheFirstExpertsChatCard();
        // Both the stub's record of a free chat between user 1 and expert 3 and a started activity
        // are needed. peekNextStartedActivity leaves the intent queued, so getNextStartedActivity
        // can still take it below.
        await(() -> TutorRoutes.freeChatOf(app.stub, 1L, 3L) != null && shadowOf(main).peekNextStartedActivity() != null);

        String room = TutorRoutes.freeChatOf(app.stub, 1L, 3L);
        assertNotNull(room);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatMessgesActivity.class.getName(), next.getComponent().getClassName());
        // The chat screen is handed the room id that the stub recorded under
        // EXTRA_CHAT_CHANNEL_SID.
        assertEquals(room, next.getStringExtra("EXTRA_CHAT_CHANNEL_SID"));
        // The room is titled with the name the backend gave it: the expert's.
        Toolbar toolbar = Robolectric.buildActivity(ChatMessgesActivity.class, next).setup().get().findViewById(R.id.toolbar);
        // The title arrives later than setup, so the wait lasts until it is non-empty.
        await(() -> toolbar.getTitle() != null && toolbar.getTitle().length() > 0);
        assertEquals("Teacher Han", onScreen(toolbar).getTitle().toString());
    }

    @Test
    public void theExpertReadsTheConsultingChatInTheirChatList() throws Exception {
        tapTheFirstExpertsChatCard();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The room is built from the intent the tap started, so the message goes to the consulting
        // chat that was just opened.
        ChatMessgesActivity room = Robolectric.buildActivity(ChatMessgesActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        MarketMenu.write(room, "Could you look over my proof tonight?");

        // Teacher Han signs in on the same phone: the market's bell, its chat tab, mina's room.
        new SignedInSession("han@example.com", "han-pass-3");
        ChatMessgesActivity read = Robolectric.buildActivity(ChatMessgesActivity.class, MarketMenu.chatRoom("mina")).setup().get();
        RecyclerView messages = read.findViewById(R.id.recyclerView_chat);
        // The reader's list fills asynchronously, so the wait watches the newest message body
        // until the sent text appears.
        await(() -> "Could you look over my proof tonight?".equals(newest(messages, R.id.text_chat_body)));

        // Her message shows in the room as the other member's.
        assertEquals("Could you look over my proof tonight?", newest(messages, R.id.text_chat_body));
    }

    /** The experts tab's first expert, its classes tab: its chat card tapped (the consulting chat with the expert). */
    private void tapTheFirstExpertsChatCard() throws Exception {
        // Uses interest 21 so that an expert row exists; the classes tab and the chat card are
        // then tapped with no wait between them.
        View expert = row(openExpertsTab(21L, true), 0);
        onScreen(expert.findViewById(R.id.rb_talvaren)).performClick();
        onScreen(expert.findViewById(R.id.card_one_to_one_dm)).performClick();
    }

    @Test
    public void anInterestWithoutExpertsShowsTheEmptyNotice() throws Exception {
        RecyclerView list = openExpertsTab(11L, false);
        // An empty page was handed to the list (openExpertsTab waited with rows off), so a missing
        // first row here means the list is truly empty.
        assertNull(row(list, 0));
        onScreen(main.findViewById(R.id.tv_empty));
    }

    /** The subject row's fixed "consulting" entry (second, after tutoring), tapped: the request screen the app opens. */
    private ConsultingRequestActivity openConsultingRequest() throws Exception {
        openExpertsTab(21L, true);
        RecyclerView subjects = main.findViewById(R.id.recycler_subjects);
        // Waits for at least two items so that index 1, the consulting entry, exists and is bound.
        await(() -> subjects.getAdapter().getItemCount() > 1 && row(subjects, 1) != null);
        View entry = row(subjects, 1);
        assertEquals(main.getString(R.string.consulting), shownText(entry, R.id.tv_product));
        entry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The entry's click must start the consulting request screen; that intent is then used to
        // build the activity this helper returns.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ConsultingRequestActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ConsultingRequestActivity.class, next).setup().get();
    }

    @Test
    public void aStudentAsksTheExpertsOfASubjectForConsulting() throws Exception {
        ConsultingRequestActivity request = openConsultingRequest();
        RadioGroup subjects = request.findViewById(R.id.rg_subject);
        // Two radio buttons mean the subject choices have loaded from the backend.
        await(() -> subjects.getChildCount() == 2);
        RadioButton plan = (RadioButton) subjects.getChildAt(0);
        assertEquals("Study plan", onScreen(plan).getText().toString());
        View next = request.findViewById(R.id.btn_next);
        // Next stays disabled until a subject is chosen, as the following lines check.
        assertFalse(next.isEnabled());

        onScreen(plan).performClick();
        assertTrue(next.isEnabled());
        onScreen(next).performClick();
        // Waits until the stub has recorded an estimate request for user 1 and the count text has
        // been filled in.
        await(() -> !TutorRoutes.estimatesOf(app.stub, 1L).isEmpty() && request.findViewById(R.id.tv_count) != null
                && ((TextView) request.findViewById(R.id.tv_count)).length() > 0);

        // The estimate went out for mina's interest and the chosen subject, and its experts are listed.
        List<JsonObject> sent = TutorRoutes.estimatesOf(app.stub, 1L);
        assertEquals(1, sent.size());
        assertEquals(21L, sent.get(0).get("category_id").getAsLong());
        // 21 is the onboarded interest, and 91 is the code id of the chosen first subject.
        assertEquals(91L, sent.get(0).get("consulting_code_id").getAsLong());
        // The count string is built with a count of 1, matching the one expert listed.
        assertEquals(String.format(request.getString(R.string.expert_consulting_list_count), 1L),
                shownText(request.findViewById(android.R.id.content), R.id.tv_count));
        onScreen(request.findViewById(R.id.layout_header));
    }

    @Test
    public void aSubjectWithoutExpertsAsksNothingAndSaysSo() throws Exception {
        ConsultingRequestActivity request = openConsultingRequest();
        RadioGroup subjects = request.findViewById(R.id.rg_subject);
        await(() -> subjects.getChildCount() == 2);
        // Nobody offers "Exam strategy" for this interest.
        onScreen(subjects.getChildAt(1)).performClick();
        onScreen(request.findViewById(R.id.btn_next)).performClick();
        // An empty subject shows a dialog instead of a list.
        await(() -> ShadowDialog.getLatestDialog() != null);

        assertNotNull(request.getSupportFragmentManager().findFragmentByTag("ConsultingDataEmptyDialog"));
        // No estimate request reached the stub for this subject.
        assertTrue(TutorRoutes.estimatesOf(app.stub, 1L).isEmpty());
    }

    @Test
    public void theAddMenuOpensTheClassWriter() throws Exception {
        openExpertsTab(21L, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drains every intent started while the tab opened, so that the next
        // getNextStartedActivity returns only the one this tap starts.
        while (shadowOf(main).getNextStartedActivity() != null) { }

        onScreen(main.findViewById(R.id.iv_add_product)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The menu is a platform AlertDialog, and its list view holds the menu items.
        ListView items = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(main.getString(R.string.created_tutoring), items.getAdapter().getItem(0).toString());
        items.performItemClick(onScreen(items.getChildAt(0)), 0, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TutorWriteActivity.class.getName(), next.getComponent().getClassName());

        TutorWriteActivity writer = Robolectric.buildActivity(TutorWriteActivity.class, next).setup().get();
        // The class writer loads its page in a WebView, and the last URL it loaded must end with
        // the simple-write path.
        assertTrue(shadowOf((WebView) writer.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("m/tutor/main/simpleWrite"));
    }

    @Test
    public void theAreaChipOpensTheAreaPicker() throws Exception {
        openExpertsTab(21L, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Clears earlier started intents, for the same reason as in the class-writer test.
        while (shadowOf(main).getNextStartedActivity() != null) { }

        onScreen(main.findViewById(R.id.tv_area)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TutorWriteSelectAreaActivity.class.getName(), next.getComponent().getClassName());

        TutorWriteSelectAreaActivity picker = Robolectric.buildActivity(TutorWriteSelectAreaActivity.class, next).setup().get();
        // The area picker's WebView must have loaded a URL ending with the limit=1 query.
        assertTrue(shadowOf((WebView) picker.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("?limit=1"));
    }
}
