/*
 * Robolectric tests drive the mission detail screen for a signed-in member and check its name,
 * description, step counters, step rows, member list and the ranking screen it starts. The screen
 * is either built straight from the intent the mission-detail helper makes or reached through the
 * quest detail's mission tab. openFromTheQuestsMissionTab taps the first mission card and builds
 * the screen from the intent that tap started. Views are filled after the screen starts, so every
 * check first waits with until. Rows are read through row, which gives a view holder only once
 * Screens.row finds the row shown.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui;

import app.board.Screens;
import static com.peldenix.gdny.quest.QuestTesting.shownText;
import static com.peldenix.gdny.quest.QuestTesting.tap;
import static com.peldenix.gdny.quest.QuestTesting.openDetailFromList;
import static com.peldenix.gdny.quest.QuestTesting.signIn;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static com.peldenix.gdny.quest.QuestTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.peldenix.gdny.quest.detail.ui.QuestDetailActivity;
import app.board.SignedInApp;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A member follows a mission of their quest: its name, and the step they are on. */
@RunWith(RobolectricTestRunner.class)
public class MissionDetailActivityTest {
    /**
     * The signed-in app of the running test; each test assigns it before opening any screen, and
     * stop() ends it after the test.
     */
    private SignedInApp session;

    @After
    public void stop() {
        // Ends the session the test signed in with, so it does not carry over into the next test.
        session.stop();
    }

    @Test
    public void aMemberSeesTheMissionAndTheStepTheyAreOn() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        // Built for mission 701 with the "user" argument; setup() takes the screen through create,
        // start and resume before the checks begin.
        MissionDetailActivity activity = Robolectric.buildActivity(MissionDetailActivity.class,
                MissionDetailIntentKt.newIntentForMissionDetailActivity(RuntimeEnvironment.getApplication(), 701L, "user")).setup().get();
        // The name is set only after the mission loads, so the wait checks both that the view
        // exists and that it already holds the expected text.
        until(() -> activity.findViewById(R.id.text_mission_name) != null
                && "Two problems a week".equals(((TextView) activity.findViewById(R.id.text_mission_name)).getText().toString()));
        assertEquals("Two problems a week", shownText(activity, R.id.text_mission_name));
        assertEquals("Solve two problems and post your code.",
                shownText(activity, R.id.text_mission_description));
        // step 1 certified, step 2 is the one to do now, of four
        assertEquals(activity.getString(R.string.mission_progress_detail, 2),
                shownText(activity, R.id.text_step_all));
        // The total is formatted with 4, for the four steps the comment above counts.
        assertEquals(activity.getString(R.string.mission_progress_total_count, 4),
                shownText(activity, R.id.text_mission_detail_info_count));
    }

    /** The row at position as the screen's own layout shows it (null when it shows none; Screens.row). */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Screens.row decides whether the row counts as shown; only then is the holder looked up
        // by adapter position, so a bound but unshown row yields null and until keeps waiting.
        return Screens.row(list, position) == null ? null : list.findViewHolderForAdapterPosition(position);
    }

    /** From the quest list: the detail's mission tab, its card tapped, the mission detail it opens. */
    static MissionDetailActivity openFromTheQuestsMissionTab() throws Exception {
        // Opens the study group at position 0 of the study group list and waits for its title, so
        // the tabs belong to a loaded quest.
        QuestDetailActivity detail = openDetailFromList("study_group", 0, "Algorithms study group");
        until(() -> "Algorithms study group".equals(((TextView) detail.findViewById(R.id.text_quest_title)).getText().toString()));
        // Tab index 2 turns the pager to the mission cards; the card list is then looked up inside
        // the pager's page.
        tap(((TabLayout) detail.findViewById(R.id.tabLayout_quest)).getTabAt(2).view);
        RecyclerView cards = ((ViewPager) detail.findViewById(R.id.viewpager_quest_detail)).findViewById(R.id.recycler_mission_card);
        until(() -> row(cards, 0) != null);
        // Clearing first makes getNextStartedActivity below return the screen the card click
        // starts, not one the detail started earlier.
        shadowOf(detail).clearNextStartedActivities();
        row(cards, 0).itemView.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        // The click must have started the mission detail; its own intent then builds that screen,
        // so the screen gets exactly the extras the card put in.
        assertEquals(MissionDetailActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MissionDetailActivity.class, next).setup().get();
    }

    @Test
    public void aMemberFollowsTheMissionFromTheQuestsMissionTab() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        MissionDetailActivity activity = openFromTheQuestsMissionTab();
        RecyclerView steps = activity.findViewById(R.id.recycler_mission_step);
        // Each row as the screen showed it when scrolled to: the screen's layout can still move after the
        // rows first show (views above the list take their height later), and a re-read lands between frames.
        RecyclerView.ViewHolder[] shown = new RecyclerView.ViewHolder[2];
        // Row 0 and then row 2 are awaited in turn; assertNotNull only confirms that each wait
        // ended with a holder in hand.
        until(() -> (shown[0] = row(steps, 0)) != null);
        assertNotNull(shown[0]);
        until(() -> (shown[1] = row(steps, 2)) != null);
        assertNotNull(shown[1]);
        // After the rows show, the step counter still reads step 2, the same value the
        // direct-intent test expects.
        assertEquals(activity.getString(R.string.mission_progress_detail, 2),
                shownText(activity, R.id.text_step_all));
    }

    @Test
    public void theMissionsRankingOpensFromItsDetail() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        MissionDetailActivity activity = openFromTheQuestsMissionTab();
        // Waiting for the name ensures the mission has loaded before the ranking button is tapped.
        until(() -> "Two problems a week".equals(((TextView) activity.findViewById(R.id.text_mission_name)).getText().toString()));
        shadowOf(activity).clearNextStartedActivities();
        tap(activity.findViewById(R.id.button_go_ranking));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.peldenix.gdny.quest.common.mission.ranks.ui.MissionRankingActivity.class.getName(), next.getComponent().getClassName());

        // Built from the started intent, so the ranking screen gets whatever the detail put in it.
        android.app.Activity ranking = Robolectric.buildActivity(com.peldenix.gdny.quest.common.mission.ranks.ui.MissionRankingActivity.class, next).setup().get();
        RecyclerView rows = ranking.findViewById(R.id.recycler_mission_rank);
        until(() -> row(rows, 0) != null);
        // The first ranking row shows the signed-in member's name, and its rank text is the rank
        // string formatted with 1.
        assertEquals("mina", ((TextView) row(rows, 0).itemView.findViewById(R.id.text_user_name)).getText().toString());
        assertEquals(ranking.getString(R.string.mission_a_rank, 1), ((TextView) row(rows, 0).itemView.findViewById(R.id.text_ranking)).getText().toString());
        // The leader-change marker on that row must not be shown.
        assertFalse(app.board.Whole.shown(row(rows, 0).itemView.findViewById(R.id.text_is_change_by_leader)));
    }

    @Test
    public void aStepRowOpensTheStepWithTheMembersWhoHaveIt() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        MissionDetailActivity activity = openFromTheQuestsMissionTab();
        RecyclerView steps = activity.findViewById(R.id.recycler_mission_step);
        // Row 1 is the second step; the member list view appears only after the click, so its
        // lookup is awaited rather than done at once.
        until(() -> row(steps, 1) != null);
        row(steps, 1).itemView.performClick();
        until(() -> activity.findViewById(R.id.recycler_mission_user) != null);
        RecyclerView members = activity.findViewById(R.id.recycler_mission_user);
        until(() -> row(members, 0) != null);
        // The step guide is formatted with 2, the step of the tapped row 1.
        assertEquals(activity.getString(R.string.mission_step_guide, 2),
                shownText(activity, R.id.text_mission_step));
        assertEquals("mina", ((TextView) row(members, 0).itemView.findViewById(R.id.text_user_name)).getText().toString());
        // her step as the row shows it; no result of hers was changed by the leader
        assertEquals("미션중", Screens.text(members, 0, R.id.text_state));
        assertFalse(app.board.Whole.shown(row(members, 0).itemView.findViewById(R.id.text_is_change_by_leader)));
    }
}
