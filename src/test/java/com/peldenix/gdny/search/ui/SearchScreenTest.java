package com.peldenix.gdny.search.ui;

import static app.board.Whole.onScreen;
import static app.board.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.board.Screens;
import app.board.Whole;
import com.google.android.material.tabs.TabLayout;
import app.board.SignedInApp;
import com.peldenix.gdny.quest.QuestTesting;
import com.peldenix.gdny.quest.detail.ui.QuestDetailActivity;
import com.peldenix.gdny.search.database.AppDatabase;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The search screen as the home and tags open it: a keyword typed in the search field is kept
 * among the recent keywords, and the all tab lists what each content type finds.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
    }

    @After
    public void stop() {
        app.stop();
        AppDatabase.Companion.destroyInstance();
    }

    private SearchActivity open() {
        return Robolectric.buildActivity(SearchActivity.class,
                SearchIntentFactory.newIntentForEmptyKeyWordSearchActivity(app.app)).setup().get();
    }

    @Test
    public void searchesEverythingFromTheSearchField() throws Exception {
        SearchActivity activity = open();
        onScreen(activity.findViewById(R.id.recyclerView_recent_search));

        onScreen((SearchView) activity.mSearchMenuItem.getActionView()).setQuery("factor", true);
        RecyclerView total = activity.findViewById(R.id.recycler_total);
        until(() -> Screens.row(total, 0) != null);

        // One section per content type that has hits, Q&A first, each with its hits laid out on screen below its header.
        onScreen(activity.findViewById(R.id.tab));
        assertEquals(activity.getString(R.string.title_qna), Screens.text(total, 0, R.id.text_title_header));
        assertEquals("I keep getting the signs wrong.", hit(total, 0));
        assertEquals(activity.getString(R.string.title_learn_file), Screens.text(total, 1, R.id.text_title_header));
        assertEquals("Every factoring pattern on one page, with worked examples.", hit(total, 1));
        assertEquals(activity.getString(R.string.lecture), Screens.text(total, 2, R.id.text_title_header));
        assertEquals("Factoring quadratics", hit(total, 2));

        // Each type's own tab lists its hits, as the screen shows them.
        RecyclerView questions = tab(activity, R.string.title_qna).findViewById(R.id.recycler);
        until(() -> Screens.row(questions, 0) != null);
        assertEquals("I keep getting the signs wrong.", Screens.text(questions, 0, R.id.tv_content));
        RecyclerView lectures = tab(activity, R.string.lecture).findViewById(R.id.recyclerview_search_lecture);
        until(() -> Screens.row(lectures, 0) != null);
        assertEquals("Factoring quadratics", Screens.text(lectures, 0, R.id.tv_content));
    }

    /** Taps the tab of that title, as a user does: the page it shows. */
    private static View tab(SearchActivity activity, int title) throws InterruptedException {
        TabLayout tabs = activity.findViewById(R.id.tab);
        ViewPager pager = activity.findViewById(R.id.viewpager_search);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (activity.getString(title).contentEquals(tabs.getTabAt(i).getText())) onScreen(tabs.getTabAt(i).view).performClick();
        }
        until(() -> page(pager) != null);
        return page(pager);
    }

    /** The pager's page that the screen shows, once its fragment has its view. */
    private static View page(ViewPager pager) {
        Screens.settle(pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() - pager.getScrollX() == 0 && child.isShown()) return child;
        }
        return null;
    }

    @Test
    public void aTagsSearchListsItsLoungesWithTheirMembers() throws Exception {
        // Mina taps the tag of a post in her quest's timeline: the tag is the keyword.
        QuestDetailActivity quest = QuestTesting.openTimelineTab(12L);
        until(() -> quest.findViewById(R.id.recycler_timeline) != null);
        RecyclerView posts = quest.findViewById(R.id.recycler_timeline);
        until(() -> Screens.row(posts, 0) != null);
        RecyclerView tags = Screens.row(posts, 0).findViewById(R.id.recycler_hash_tag);
        shadowOf(quest).clearNextStartedActivities();
        onScreen(Screens.row(tags, 0)).performClick();
        Intent search = shadowOf(quest).getNextStartedActivity();
        assertNotNull("the tag opened nothing", search);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, search).setup().get();

        // The quest tab lists the lounge of that tag with its members (the owner and Mina).
        TabLayout tabs = activity.findViewById(R.id.tab);
        onScreen(tabs.getTabAt(4).view).performClick();
        RecyclerView quests = activity.findViewById(R.id.recycler_search_quest);
        until(() -> quests.getChildCount() > 0);
        View row = Screens.row(quests, 0);
        assertEquals("30-day English diary", Whole.shownText(row, R.id.tv_content));
        String[] info = Whole.shownText(row, R.id.tv_study_group_start_date).split(" \\| ");
        assertEquals(activity.getString(R.string.market_place_study_group_user_count, "2"), info[1]);
        assertTrue("the member count shows: " + info[1], info[1].contains("2"));
    }

    /** The first hit's text in section i, as the screen shows its row. */
    private static String hit(RecyclerView total, int i) {
        RecyclerView hits = Screens.row(total, i).findViewById(R.id.recycler_module);
        View row = Screens.row(hits, 0);
        assertNotNull("section " + i + " shows no hit", row);
        return ((TextView) row.findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void theRecentKeywordsShowAndAreDeletedAll() throws Exception {
        onScreen((SearchView) open().mSearchMenuItem.getActionView()).setQuery("factor", true);
        AppDatabase database = AppDatabase.Companion.getInstance(app.app);
        until(() -> database.searchHistoryDao().getSearchHistory().blockingFirst().size() == 1);

        // Searching again: the recent keywords show, their header first, the keyword below it.
        SearchActivity again = open();
        RecyclerView recent = again.findViewById(R.id.recyclerView_recent_search);
        until(() -> recent.getAdapter() != null && Screens.row(recent, 1) != null);
        assertEquals("factor", Screens.text(recent, 1, R.id.text_recent_search));
        assertNotNull("the header shows whole with the keyword below it", Screens.shown(recent, 0));

        View deleteAll = Screens.row(recent, 0).findViewById(R.id.button_delete_recent_search_all);
        assertNotNull(deleteAll);
        onScreen(deleteAll).performClick();
        until(() -> Screens.rowWith(recent, R.id.text_recent_search, "factor") == null);

        // The keyword's row is gone from the screen, and from the database.
        assertNull(Screens.rowWith(recent, R.id.text_recent_search, "factor"));
        assertTrue(database.searchHistoryDao().getSearchHistory().blockingFirst().isEmpty());
    }
}
