/*
 * Before each test, signs in and opens QuestListActivity with the intent that the quest home's
 * study-group card's see-all produces for home 21. The tests then wait on what the list renders:
 * titles gathers the rows the RecyclerView has built, shows requires exactly one of them, and
 * bookmarked reads the adapter's paged data. The first test checks the default filter and then the
 * open filter. The second toggles a row's bookmark on and off and confirms each change through the
 * server's intro for channel 12, not through the screen alone.
 */
package com.peldenix.gdny.quest.list.ui;

import static com.peldenix.gdny.quest.QuestTesting.get;
import static com.peldenix.gdny.quest.QuestTesting.openHome;
import static com.peldenix.gdny.quest.QuestTesting.showAll;
import static com.peldenix.gdny.quest.QuestTesting.signIn;
import static com.peldenix.gdny.quest.QuestTesting.tap;
import static com.peldenix.gdny.quest.QuestTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.board.SignedInApp;
import com.peldenix.gdny.quest.adapter.ChannelListAdapter;
import com.peldenix.gdny.quest.home.QuestHomeType;
import com.peldenix.gdny.repository.common.model.Channel;
import com.peldenix.talvaren.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The study groups list, as the quest home's study group card opens it (its "see all", the member's
 * interest Math): filtered by where each group stands, and bookmarked from its row.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestListActivityTest {
    private SignedInApp session;
    /**
     * Set in open before every test and read by every helper through list().
     */
    private QuestListActivity activity;

    @Before
    public void open() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        // showAll returns the intent the card's see-all would start; building the list from it
        // stands in for the tap on the home screen.
        activity = Robolectric.buildActivity(QuestListActivity.class,
                showAll(openHome(session, 21L), QuestHomeType.STUDY_CHANNEL_1)).setup().get();
    }

    @After
    public void stop() {
        session.stop();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recycler_quest);
    }

    private List<String> titles() {
        List<String> out = new ArrayList<>();
        // The adapter is null until the activity binds one, which leaves the list empty. Positions
        // whose row Screens.row returns null are skipped, so the count can be lower than
        // getItemCount.
        for (int i = 0; list().getAdapter() != null && i < list().getAdapter().getItemCount(); i++) {
            View row = Screens.row(list(), i);
            if (row != null) out.add(((TextView) row.findViewById(R.id.text_title)).getText().toString());
        }
        return out;
    }

    /** Whether the list's quest at position is bookmarked as the app holds it. */
    private boolean bookmarked(int position) {
        // getCurrentList is null before the first page arrives, and the check below then returns
        // false.
        PagedList<Channel> rows = ((ChannelListAdapter) list().getAdapter()).getCurrentList();
        // Boolean.TRUE.equals counts a missing bookmarked flag as not bookmarked.
        return rows != null && rows.get(position).getCurrent_user_actions() != null
                && Boolean.TRUE.equals(rows.get(position).getCurrent_user_actions().getBookmarked());
    }

    private boolean shows(String name) {
        // Exactly one built row. It matches by contains rather than equals, so a title with text
        // around the name still counts.
        return titles().size() == 1 && titles().get(0).contains(name);
    }

    @Test
    public void theListOpensOnRunningGroupsAndSwitchesToOnesNotYetStarted() throws Exception {
        until(() -> shows("Algorithms study group"));
        // The message carries the titles, the item count and the list height, so a failure shows
        // whether rows existed but were never laid out, for example because the height was zero.
        assertTrue("rows " + titles() + " of " + list().getAdapter().getItemCount() + ", list height " + list().getHeight(), shows("Algorithms study group"));

        // Switches the filter to groups not started yet; the list reloads asynchronously, hence
        // the wait that follows.
        tap(activity.findViewById(R.id.radio_button_filter_open));
        until(() -> shows("Closed exam-prep group"));
        assertTrue(shows("Closed exam-prep group"));
    }

    @Test
    public void aRowsBookmarkSavesAndRemovesTheGroup() throws Exception {
        until(() -> shows("Algorithms study group"));
        // The first row is channel 12, whose server intro the next wait reads.
        tap(Screens.row(list(), 0).findViewById(R.id.button_bookmark));
        // The bookmark request finishes off the test thread, so the test polls the server state
        // until it flips.
        until(() -> get(session, "api/gdny/v1/channels/12/intro").getAsJsonObject("channel")
                .getAsJsonObject("current_user_actions").get("bookmarked").getAsBoolean());
        assertTrue(get(session, "api/gdny/v1/channels/12/intro").getAsJsonObject("channel")
                .getAsJsonObject("current_user_actions").get("bookmarked").getAsBoolean());
        // The box checks itself on the tap; the next tap removes the bookmark only once the app has
        // taken the answer in (the row's quest marked bookmarked), so wait for that.
        until(() -> bookmarked(0));
        assertTrue(((CheckBox) Screens.row(list(), 0).findViewById(R.id.button_bookmark)).isChecked());

        // This second tap on the now-checked box removes the bookmark.
        tap(Screens.row(list(), 0).findViewById(R.id.button_bookmark));
        until(() -> !get(session, "api/gdny/v1/channels/12/intro").getAsJsonObject("channel")
                .getAsJsonObject("current_user_actions").get("bookmarked").getAsBoolean());
        assertFalse(get(session, "api/gdny/v1/channels/12/intro").getAsJsonObject("channel")
                .getAsJsonObject("current_user_actions").get("bookmarked").getAsBoolean());
        // A count of 0 shows that no bookmark remains on channel 12 after adding it and taking it
        // away.
        assertEquals(0, get(session, "api/gdny/v1/channels/12/intro").getAsJsonObject("channel").get("bookmarks_count").getAsInt());
    }
}
