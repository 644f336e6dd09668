/*
 * Drives the plus home through Robolectric the way a signed-in, onboarded user reaches it. Each
 * test calls open(), which starts MainActivity, picks Exams in the Q&A list's interest row, taps
 * that row's answer button, builds PlusHomeActivity from the captured intent and waits for the
 * profile name. Tests then switch tabs, read rows through row() and assert on the shown text. Some
 * tests seed data with VideoAnswers.post or Vods.post before open(), so it is on the server before
 * the screen loads. picker() and livePage() find their fragments one level down, in the child
 * managers of the activity's top-level fragments.
 */
package com.peldenix.gdny.plus.home.ui;

import app.board.Screens;
import app.board.Whole;
import static app.board.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import app.consulting.members.AppActivity;
import app.fragment.di.PlusLiveFragment;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.gdny.mypage.qna.Ask15sListActivity;
import com.peldenix.gdny.mypage.qna.VideoAnswers;
import com.peldenix.gdny.play.streamer.StreamerActivity;
import com.peldenix.gdny.subhome.live.ui.Vods;
import com.peldenix.gdny.video15s.replylist.question.ui.QuestionReplyListActivity;
import com.peldenix.talvaren.R;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The plus home: the viewer's answering profile on top, and the open questions of their interest for them to answer. */
@RunWith(RobolectricTestRunner.class)
public class PlusHomeTest {
    /**
     * Set anew before each test and stopped after it; its app field is the application whose
     * started activities open() checks, and its local store is read after a category pick.
     */
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1").onboarded(21L);
    }

    @After
    public void stop() {
        // Runs after every test, including a failing one, so no session is left running into the
        // next test.
        app.stop();
    }

    /** As a user opens it: the 15s Q&A home (main page 0), Exams picked in its interests row, then that row's answer button. */
    private PlusHomeActivity open() throws InterruptedException {
        // Robolectric starts no activity on its own, so MainActivity is built directly; idleFor
        // then moves the paused main looper's clock forward one second and runs whatever was
        // posted for that span.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView home = main.findViewById(R.id.recycler_qna);
        // Once the first interest's answers (none) arrived: none comes late to stand over the pick.
        until(() -> row(home, 1) != null && Screens.rowWith(row(home, 1).findViewById(R.id.recycler_interest), R.id.tv_interest, "Exams") != null
                && home.getAdapter().getItemCount() == 2);
        // The Exams row is looked up again inside row 1's interest list rather than reused from
        // the wait; the idle after the click runs the work the click posted before the answer
        // button is touched.
        Screens.rowWith(row(home, 1).findViewById(R.id.recycler_interest), R.id.tv_interest, "Exams").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared on the application so the intent read afterwards is the one the answer button
        // starts, not one queued earlier while the main screen was loading.
        Shadows.shadowOf(app.app).clearNextStartedActivities();
        Whole.onScreen(row(home, 1).findViewById(R.id.btn_answer)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns null when nothing was started, so a button that starts
        // nothing fails at getComponent on the next line.
        Intent next = Shadows.shadowOf(app.app).getNextStartedActivity();
        assertEquals(PlusHomeActivity.class.getName(), next.getComponent().getClassName());
        PlusHomeActivity activity = Robolectric.buildActivity(PlusHomeActivity.class, next).setup().get();
        TextView name = activity.findViewById(R.id.text_user_name);
        // contentEquals compares against the CharSequence the view holds, so no toString is
        // needed; the wait ends once the loaded profile shows the account's nickname.
        until(() -> "mina".contentEquals(name.getText()));
        return activity;
    }

    @Test
    public void showsTheProfileAndTheQuestionsForMe() throws Exception {
        PlusHomeActivity activity = open();
        assertEquals("mina", Whole.shownText(activity.getWindow().getDecorView(), R.id.text_user_name));
        tab(activity, R.string.plus_home_tab_title_my_question);
        RecyclerView forMe = activity.findViewById(R.id.recycler_plus_for_me);
        // Below the list's header, joon's factoring question (Math, under Exams), which mina has not answered, as the screen shows it.
        until(() -> forMe.getAdapter() != null && row(forMe, 1) != null);
        // Position 1 is read because position 0 is the list's header.
        assertEquals("I keep getting the signs wrong.", Screens.text(forMe, 1, R.id.tv_qna_module_question_body));
    }

    @Test
    public void listsAllTheQuestionsOfTheInterest() throws Exception {
        PlusHomeActivity activity = open();
        tab(activity, R.string.plus_home_tab_title_all_question);
        RecyclerView all = activity.findViewById(R.id.recycler_plus_all_qna);
        // More than one item is required so the wait doesn't stop on a list holding only its
        // header.
        until(() -> all.getAdapter() != null && all.getAdapter().getItemCount() > 1 && row(all, 0) != null);

        // Scrolling down the rows laid out on screen: joon's factoring question (Math, under Exams) among them.
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < all.getAdapter().getItemCount(); i++) {
            View row = row(all, i);
            if (row != null) shown.append(texts(row));
        }
        // The collected text is the failure message, so a failed run shows what the rows actually
        // held.
        assertTrue(shown.toString(), shown.toString().contains("joon|I keep getting the signs wrong."));
    }

    @Test
    public void theAddVideoTileOpensTheQuestionsReplies() throws Exception {
        // Posted before open() so the video answer is already on the server when the all-questions
        // tab loads.
        VideoAnswers.post(app, 1L, "Split the middle term");
        PlusHomeActivity activity = open();
        tab(activity, R.string.plus_home_tab_title_all_question);
        RecyclerView all = activity.findViewById(R.id.recycler_plus_all_qna);
        // The popular module (the question with the most 15-second answers): its first tile adds a video.
        View[] popular = new View[1];
        until(() -> {
            // The scan stops once a row with a video-response list is found, and later polls skip
            // it; the wait then goes on only until that nested list lays out its first tile.
            for (int i = 0; all.getAdapter() != null && i < all.getAdapter().getItemCount() && popular[0] == null; i++) {
                View row = row(all, i);
                if (row != null && row.findViewById(R.id.recycler_video_response) != null) popular[0] = row;
            }
            return popular[0] != null && row(popular[0].findViewById(R.id.recycler_video_response), 0) != null;
        });
        // Cleared and read on the application, since the tile sits inside the activity's nested
        // lists; the next started intent must be the replies screen.
        Shadows.shadowOf(app.app).clearNextStartedActivities();
        Whole.onScreen(row(popular[0].findViewById(R.id.recycler_video_response), 0)).performClick();
        Intent next = Shadows.shadowOf(app.app).getNextStartedActivity();
        assertEquals(QuestionReplyListActivity.class.getName(), next.getComponent().getClassName());
        QuestionReplyListActivity replies = Robolectric.buildActivity(QuestionReplyListActivity.class, next).setup().get();
        TextView question = replies.findViewById(R.id.text_question);
        // Waits for the question text to load before asserting it.
        until(() -> question.getText().length() > 0);
        assertEquals("I keep getting the signs wrong.", Whole.shownText(replies.getWindow().getDecorView(), R.id.text_question));
    }

    /** Taps the tab of that title, as a user does. */
    private static void tab(PlusHomeActivity activity, int title) {
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.tabs);
        // Every tab whose text equals the title is clicked, since the loop does not stop at the
        // first match; a title matching no tab clicks nothing.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (activity.getString(title).contentEquals(tabs.getTabAt(i).getText())) Whole.onScreen(tabs.getTabAt(i).view).performClick();
        }
    }

    /** The texts the list's laid-out rows show. */
    private static String texts(android.view.View view) {
        // A TextView ends the walk there, and subclasses such as Button count as text. A ViewGroup
        // joins its children's texts in child order. Any other view adds "".
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.append(texts(group.getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void picksTheHomeCategoryFromTheCategoryPicker() throws Exception {
        PlusHomeActivity activity = open();
        TextView category = activity.findViewById(R.id.tv_category);
        Whole.onScreen(category).performClick();
        // picker() is non-null only while the sheet's fragment is attached; the dialog check makes
        // sure it has built its dialog before rv_category is looked up in it.
        until(() -> picker(activity) != null && picker(activity).getDialog() != null);
        RecyclerView rows = picker(activity).getDialog().findViewById(R.id.rv_category);
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);

        // The interests as the backend lists them, one row each as the sheet shows it; Languages is picked.
        View languages = Screens.rowWith(rows, R.id.tv_category, "Languages");
        // Asserted before the click, so a missing Languages row fails here with a clear cause
        // instead of a null dereference on the next line.
        assertNotNull(languages);
        languages.performClick();
        // Both conditions are needed: the sheet must be gone, and the category label must have
        // changed to the picked name.
        until(() -> picker(activity) == null && "Languages".contentEquals(category.getText()));

        assertNull(picker(activity));
        // The pick is kept in the local store under interest_id; for Languages the test expects 1.
        assertEquals(1L, app.local.getLong("interest_id"));
        assertEquals("Languages", Whole.onScreen(category).getText().toString());
    }

    /**
     * Returns the first AppActivity found in any top-level fragment's child manager, or null once
     * the sheet is dismissed, which is how the category test tells when it has closed.
     */
    private static AppActivity picker(PlusHomeActivity activity) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : host.getChildFragmentManager().getFragments()) {
                if (child instanceof AppActivity) return (AppActivity) child;
            }
        }
        return null;
    }

    /** Scrolls the list to position: the row there as the screen's own layout shows it, or null (Screens.row). */
    private static View row(RecyclerView list, int position) {
        return Screens.row(list, position);
    }

    @Test
    public void theLivePageOpensBroadcasting() throws Exception {
        // Posted before open() so the live page's own-videos list shows it at position 0.
        Vods.post(app, "Mina explains fractions");
        PlusHomeActivity activity = open();
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.tabs);
        String title = activity.getString(R.string.plus_home_tab_title_live);
        // Same tab lookup as tab(), done inline with the live tab's title.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) Whole.onScreen(tabs.getTabAt(i).view).performClick();
        }
        // Every link is checked in turn: the fragment, its view, and the first laid-out row of
        // each of the two lists.
        until(() -> livePage(activity) != null && livePage(activity).getView() != null
                && row(livePage(activity).getView().findViewById(R.id.rv_live), 0) != null
                && row(livePage(activity).getView().findViewById(R.id.rv_live_top_10), 0) != null);
        View page = livePage(activity).getView();
        // Mina's own video, with "show all" of hers above it, and the most viewed below.
        assertEquals("Mina explains fractions", Screens.text(page.findViewById(R.id.rv_live), 0, R.id.text_title));
        // The first most-viewed title is one the server already holds; it is not created by this
        // test.
        assertEquals("Quadratic equations in 15 minutes", Screens.text(page.findViewById(R.id.rv_live_top_10), 0, R.id.text_title));
        TextView showAll = page.findViewById(R.id.tv_past_live_show_all);
        assertTrue(Whole.shown(showAll));
        assertEquals(activity.getString(R.string.show_all), showAll.getText().toString());

        // The broadcast entry, on top of the page, with its word.
        TextView entry = page.findViewById(R.id.tv_global_title);
        assertTrue(Whole.shown(entry));
        assertEquals(activity.getString(R.string.title_live), entry.getText().toString());
        // Cleared on the activity this time, since the broadcast entry starts StreamerActivity
        // from the activity itself.
        Shadows.shadowOf(activity).clearNextStartedActivities();
        entry.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(StreamerActivity.class.getName(), next.getComponent().getClassName());
    }

    private static PlusLiveFragment livePage(PlusHomeActivity activity) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof PlusLiveFragment) return (PlusLiveFragment) f;
            }
        }
        return null;
    }

    @Test
    public void myFifteenSecondAnswersOpenFromTheirHeader() throws Exception {
        VideoAnswers.post(app, 1L, "Split the middle term");
        PlusHomeActivity activity = open();
        tab(activity, R.string.plus_home_tab_title_my_question);
        RecyclerView forMe = activity.findViewById(R.id.recycler_plus_for_me);
        // On the for-me tab: the open questions for Mina come first, then the header of her own 15-second answers.
        until(() -> forMe.getAdapter() != null && header(forMe) >= 0 && row(forMe, header(forMe)) != null);
        View mine = row(forMe, header(forMe));
        assertEquals("(1)", ((TextView) mine.findViewById(R.id.text_count)).getText().toString());

        Shadows.shadowOf(activity).clearNextStartedActivities();
        mine.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Ask15sListActivity.class.getName(), next.getComponent().getClassName());

        Ask15sListActivity list = Robolectric.buildActivity(Ask15sListActivity.class, next).setup().get();
        RecyclerView answers = list.findViewById(R.id.recycler_15s_list);
        until(() -> answers.getAdapter() != null && answers.getAdapter().getItemCount() > 0 && row(answers, 0) != null);
        // Her one answer, as the list shows it.
        java.util.List<String> names = new java.util.ArrayList<>();
        // Collects the user name at every position, so comparing with a one-element list proves
        // the list holds exactly one answer.
        for (int i = 0; i < answers.getAdapter().getItemCount(); i++) names.add(Screens.text(answers, i, R.id.tv_user_name));
        assertEquals(java.util.Collections.singletonList("mina"), names);
    }

    /** The position of the "my 15-second answers" header (view type MineHeader, 4), or -1. */
    private static int header(RecyclerView list) {
        // Returns the first position whose view type is 4, scanning from the top.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == 4) return i;
        }
        return -1;
    }
}
