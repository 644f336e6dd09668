/*
 * Robolectric tests open the quest detail screen and check what it shows and which screens its
 * buttons start. The screen is reached either from the quest list or by id through openDetail,
 * signed in as a member, a non-member or the host. Backend state is read back through get on the
 * session; in one test it is first changed with a raw PUT. Data-bound views and click listeners
 * arrive after the screen starts, so each check first waits with until. Taps that start screens
 * are checked through the shadow's next started activity, usually cleared just before the tap.
 */
package com.peldenix.gdny.quest.detail.ui;

import static com.peldenix.gdny.quest.QuestTesting.get;
import static com.peldenix.gdny.quest.QuestTesting.openDetail;
import static com.peldenix.gdny.quest.QuestTesting.openDetailFromList;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static com.peldenix.gdny.quest.QuestTesting.signIn;
import static com.peldenix.gdny.quest.QuestTesting.shown;
import static com.peldenix.gdny.quest.QuestTesting.tap;
import static com.peldenix.gdny.quest.QuestTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.peldenix.gdny.group.ui.GroupSettingActivity;
import com.peldenix.gdny.quest.detail.ui.info.QuestMissionFragment;
import com.peldenix.gdny.quest.result.ui.QuestResultActivity;
import app.board.Screens;
import app.board.SignedInApp;
import app.board.Whole;
import app.ui.databinding.ItemQuestMissionCardBinding;
import com.peldenix.gdny.post.md.mission_cert.PostMissionCertActivity;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Opening a quest from the quest list: the detail screen shows the quest the backend answers for the id in the intent. */
@RunWith(RobolectricTestRunner.class)
public class QuestDetailActivityTest {
    /**
     * The signed-in app of the running test; each test assigns it, directly or through
     * missionCards, and stop() ends it afterwards.
     */
    private SignedInApp session;

    @After
    public void stop() {
        // Ends the test's session so it does not carry into the next test.
        session.stop();
    }

    /** Taps the running study group in the list and opens the screen it starts. */
    private QuestDetailActivity openFromList() throws Exception {
        // The second argument is 0 here, while the challenge tests pass a filter radio button id
        // in that place.
        return openDetailFromList("study_group", 0, "Algorithms study group");
    }

    @Test
    public void opensTheQuestsDetail() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        QuestDetailActivity activity = openFromList();
        // The title view may be missing or still empty at first, so the wait checks both.
        until(() -> {
            TextView title = activity.findViewById(R.id.text_quest_title);
            return title != null && "Algorithms study group".equals(title.getText().toString());
        });
        // Read through the decor view, so the title must be shown on screen, not just set on the
        // view.
        assertEquals("Algorithms study group", Whole.shownText(activity.getWindow().getDecorView(), R.id.text_quest_title));
    }

    @Test
    public void aQuestThatFailsToLoadClosesTheScreen() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        // Opened with id 999; the screen is expected to finish itself when its load fails, so the
        // wait is on isFinishing.
        QuestDetailActivity activity = openDetail(999L);
        until(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMemberCertifiesTheNextStepOfTheGroupsMissionFromTheDetail() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        QuestDetailActivity activity = openDetail(12L);
        View button = activity.findViewById(R.id.button_participation);
        // The click listener is set only once the detail has loaded, so a tap before that would do
        // nothing.
        until(() -> shadowOf(button).getOnClickListener() != null);
        tap(button);

        // Each extra is read with -1 as its default, so a missing extra fails the comparison
        // instead of passing by chance.
        Intent cert = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostMissionCertActivity.class.getName(), cert.getComponent().getClassName());
        assertEquals(701L, cert.getLongExtra("EXTRA_MISSION_ID", -1L));
        assertEquals(902L, cert.getLongExtra("EXTRA_USER_MISSIONS_ID", -1L));
        // Step 2, not 1: the certification is for the next step of the mission.
        assertEquals(2, cert.getIntExtra("EXTRA_MISSION_STEP", -1));
    }

    @Test
    public void aChallengeWhoseFirstDayIsNotSetYetCountsAsRunningForItsMember() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        // Quest 15 is the challenge whose first day is not set; the button text must settle on the
        // participation-complete string.
        QuestDetailActivity activity = openDetail(15L);
        TextView button = activity.findViewById(R.id.button_participation);
        String running = activity.getString(R.string.participation_complete);
        until(() -> running.equals(button.getText().toString()));
        assertEquals(running, shown(button).getText().toString());
    }

    private static TextView title(QuestDetailActivity activity) {
        // Looked up fresh on every call, because the wait in missionCards reads it repeatedly
        // while the screen loads.
        return activity.findViewById(R.id.text_quest_title);
    }

    private static boolean has(JsonArray ids, long id) {
        for (JsonElement e : ids) if (e.getAsLong() == id) return true;
        return false;
    }

    @Test
    public void aNonMemberJoinsAFreeGroupWithTheParticipationButton() throws Exception {
        session = signIn("joon@example.com", "joon-pass-2");
        QuestDetailActivity activity = openFromList();
        TextView button = activity.findViewById(R.id.button_participation);
        until(() -> shadowOf(button).getOnClickListener() != null);
        // Before the tap, the intro endpoint reports presence false for this account; the same
        // read must turn true after the tap.
        assertFalse(get(session, "api/gdny/v1/channels/12/intro").getAsJsonObject("channel")
                .getAsJsonObject("current_user_actions").get("presence").getAsBoolean());

        tap(button);
        // The join reaches the backend asynchronously, so the intro is polled until presence turns
        // true.
        until(() -> get(session, "api/gdny/v1/channels/12/intro").getAsJsonObject("channel")
                .getAsJsonObject("current_user_actions").get("presence").getAsBoolean());
        assertTrue(get(session, "api/gdny/v1/channels/12/intro").getAsJsonObject("channel")
                .getAsJsonObject("current_user_actions").get("presence").getAsBoolean());
        // the detail reloads: three members now
        TextView members = activity.findViewById(R.id.text_quest_secret_member_current);
        // The member count is the count-unit string formatted with 3, the group's size after the
        // join.
        String three = activity.getString(R.string.quest_detail_main_user_count_unit, 3);
        until(() -> three.equals(members.getText().toString()));
        assertEquals(three, shown(members).getText().toString());
    }

    @Test
    public void theToolbarsBookmarkKeepsTheQuestAndItsMoreOpensTheSettings() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        QuestDetailActivity activity = openFromList();
        View button = activity.findViewById(R.id.button_participation);
        until(() -> shadowOf(button).getOnClickListener() != null);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);

        // The bookmark is tapped through the toolbar's view, then the wait is on the menu item's
        // checked state.
        tap(toolbar.findViewById(R.id.ic_bookmark));
        until(() -> toolbar.getMenu().findItem(R.id.ic_bookmark).isChecked());
        assertTrue(toolbar.getMenu().findItem(R.id.ic_bookmark).isChecked());
        // The backend must also report the quest as bookmarked, not only the menu.
        assertTrue(get(session, "api/gdny/v1/channels/12/intro").getAsJsonObject("channel")
                .getAsJsonObject("current_user_actions").get("bookmarked").getAsBoolean());

        // Cleared so the settings screen is the only started activity read below.
        shadowOf(activity).clearNextStartedActivities();
        tap(toolbar.findViewById(R.id.action_settings));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(GroupSettingActivity.class.getName(), settings.getComponent().getClassName());
        // The settings screen is told the quest's id 12 under "lounge_id".
        assertEquals(12L, settings.getLongExtra("lounge_id", -1L));

        // A shutdown there is passed on to the screen that opened the detail.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, new Intent().putExtra("result_shutdown_lounge", true));
        // receiveResult hands the settings result to the detail, whose own result must carry the
        // shutdown flag back to its caller.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("result_shutdown_lounge", false));
    }

    @Test
    public void theSettingsAreForMembersOnly() throws Exception {
        session = signIn("joon@example.com", "joon-pass-2");
        QuestDetailActivity activity = openFromList();
        View button = activity.findViewById(R.id.button_participation);
        until(() -> shadowOf(button).getOnClickListener() != null);
        shadowOf(activity).clearNextStartedActivities();
        tap(activity.findViewById(R.id.toolbar).findViewById(R.id.action_settings));
        // For a non-member the settings tap starts nothing, so the next started activity is null.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aMemberOfAnEndedChallengeOpensItsResultFromTheDetail() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        // The closed filter picks the ended challenge from the list.
        QuestDetailActivity activity = openDetailFromList("challenge", R.id.radio_button_filter_closed, "Weekend run challenge");
        TextView button = activity.findViewById(R.id.button_participation);
        until(() -> shadowOf(button).getOnClickListener() != null);
        // For an ended challenge the participation button reads the result string before it is
        // tapped.
        assertEquals(activity.getString(R.string.quest_detail_result), shown(button).getText().toString());
        shadowOf(activity).clearNextStartedActivities();
        tap(button);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen gets quest id 14 under its own key.
        assertEquals(14L, result.getLongExtra(QuestResultActivity.INTENT_QUEST_ID, -1L));
    }

    /** Mina opens the study group's quest from the list and its mission tab; gives the cards once the first shows. */
    private RecyclerView minasMissionCards() throws Exception {
        return missionCards("mina@example.com", "mina-pass-1");
    }

    /** The user opens the study group's quest from the list, once its participation button is set, and its mission tab; gives the cards once the first shows. */
    private RecyclerView missionCards(String email, String password) throws Exception {
        session = signIn(email, password);
        QuestDetailActivity activity = openFromList();
        View button = activity.findViewById(R.id.button_participation);
        // Both the title and the click listener are awaited, so the tab is tapped only once the
        // detail has loaded.
        until(() -> title(activity) != null && "Algorithms study group".equals(title(activity).getText().toString())
                && shadowOf(button).getOnClickListener() != null);
        TabLayout tabs = activity.findViewById(R.id.tabLayout_quest);
        // Tab index 2 turns the pager to the mission tab.
        tap(tabs.getTabAt(2).view);
        RecyclerView cards = activity.findViewById(R.id.viewpager_quest_detail).findViewById(R.id.recycler_mission_card);
        // The wait also covers cards being null, in case the page was not yet there when it was
        // looked up.
        until(() -> cards != null && Screens.row(cards, 0) != null);
        return cards;
    }

    @Test
    public void theMissionTabShowsTheGroupsMissionCard() throws Exception {
        RecyclerView cards = minasMissionCards();
        View card = Screens.row(cards, 0);
        assertNotNull(card);
        // texts gathers every TextView in the card, so the check does not depend on which view
        // shows the name; the list is printed in the failure message.
        java.util.List<String> texts = texts(card, new java.util.ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Two problems a week"));
    }

    @Test
    public void aNonMemberTurnsToTheMissionTab() throws Exception {
        // Joon has not joined the study group: the tab still turns the page to the group's mission card.
        RecyclerView cards = missionCards("joon@example.com", "joon-pass-2");
        assertNotNull(cards);
        View card = Screens.row(cards, 0);
        assertNotNull(card);
        assertTrue(texts(card, new java.util.ArrayList<>()).contains("Two problems a week"));
    }

    @Test
    public void aMembersMissionCardHasNoMoreButton() throws Exception {
        // Mina is a member, not a manager, of the study group: its mission card keeps no edit menu.
        RecyclerView cards = minasMissionCards();
        // DataBindingUtil.getBinding gives the binding of the card's root view, with the typed
        // fields of the mission card layout.
        ItemQuestMissionCardBinding card = DataBindingUtil.getBinding(Screens.row(cards, 0));
        // INVISIBLE, not GONE: the button keeps its space but is not shown.
        assertEquals(View.INVISIBLE, card.buttonMissionMore.getVisibility());
    }

    @Test
    public void aStepCertifiedFromTheMissionCardReloadsTheMissions() throws Exception {
        RecyclerView cards = minasMissionCards();
        android.content.Context screen = cards.getContext();
        while (!(screen instanceof QuestDetailActivity)) screen = ((android.content.ContextWrapper) screen).getBaseContext();
        QuestDetailActivity activity = (QuestDetailActivity) screen;
        ItemQuestMissionCardBinding card = DataBindingUtil.getBinding(Screens.row(cards, 0));
        shadowOf(activity).clearNextStartedActivities();
        tap(card.buttonConfirm);
        Intent cert = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostMissionCertActivity.class.getName(), cert.getComponent().getClassName());
        // Mission GETs are counted before the result arrives, so the later comparison detects only
        // a reload caused by that result.
        int asked = session.stub.received("GET", "api/gdny/v1/study_missions");

        // A RESULT_OK carrying a board id is what the detail receives after a certification is
        // posted.
        shadowOf(activity).receiveResult(cert, Activity.RESULT_OK, new Intent().putExtra("BOARD_ID", 5001L));
        until(() -> session.stub.received("GET", "api/gdny/v1/study_missions") > asked);
        assertTrue(session.stub.received("GET", "api/gdny/v1/study_missions") > asked);
    }

    @Test
    public void aGroupWithNoMissionsTellsItsMissionTabThereAreNone() throws Exception {
        session = signIn("han@example.com", "han-pass-3");
        QuestDetailActivity activity = openDetail(13L);
        TabLayout tabs = activity.findViewById(R.id.tabLayout_quest);
        // Three tabs and a non-empty title show that the detail has loaded before the mission tab
        // is tapped.
        until(() -> tabs.getTabCount() == 3 && title(activity).length() > 0);
        tap(tabs.getTabAt(2).view);
        QuestMissionFragment tab = null;
        // The mission fragment sits in a child manager of one of the activity's fragments, so each
        // top fragment's children are searched; the last match wins.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (c instanceof QuestMissionFragment) tab = (QuestMissionFragment) c;
        }
        // Copied into an effectively final local so the lambdas below can use it.
        QuestMissionFragment missions = tab;
        // Boolean.FALSE.equals stays false while the LiveData value is still null, so the wait
        // ends only once it is explicitly false.
        until(() -> Boolean.FALSE.equals(missions.getMissionViewModel().isExistMission().getValue()));
        assertEquals(Boolean.FALSE, missions.getMissionViewModel().isExistMission().getValue());
    }

    private static java.util.List<String> texts(View view, java.util.List<String> out) {
        // Depth-first walk: a view's own text comes before its children's, and children are
        // visited in index order; the list passed in is filled and returned.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void theInfoTabShowsTheQuestsReviews() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        QuestDetailActivity activity = openDetailFromList("challenge", R.id.radio_button_filter_open, "Morning reading challenge");
        ViewPager pager = activity.findViewById(R.id.viewpager_quest_detail);
        RecyclerView reviews = pager.findViewById(R.id.recycler_quest_review_item);
        // Both review rows must show before their texts are read.
        until(() -> Screens.row(reviews, 0) != null && Screens.row(reviews, 1) != null);
        java.util.List<String> texts = texts(Screens.row(reviews, 0), new java.util.ArrayList<>());
        texts.addAll(texts(Screens.row(reviews, 1), new java.util.ArrayList<>()));
        assertTrue(texts.toString(), texts.contains("The daily photo rule works."));
        // The review title is formatted with the count passed as the string "2".
        assertEquals(activity.getString(R.string.quest_detail_info_review_title, "2"), Whole.shownText(pager, R.id.text_quest_review_title));
    }

    @Test
    public void theInfoTabShowsANewCoverWithOneDoAndOneDontPhoto() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        // Han, the host, gives the challenge a new-version cover with a single photo of each kind.
        String cover = "{\"channel\": {\"cover_images_new\": {\"version\": \"new_version\", \"do_text\": \"A photo of the page\","
                + " \"do_imgs\": [{\"image_url\": \"https://img.example.com/do.jpg\"}], \"dont_text\": \"A photo of the cover\","
                + " \"dont_imgs\": [{\"image_url\": \"https://img.example.com/dont.jpg\"}]}}}";
        // The PUT carries the host account's token while the session belongs to the member;
        // try-with-resources closes the response, and 200 confirms the change before the screen
        // opens.
        try (Response r = session.client.newCall(new Request.Builder().url(session.stub.baseUrl() + "api/gdny/v1/channels/11")
                .header("Authorization", session.accessTokenOf("han@example.com", "han-pass-3"))
                .put(RequestBody.create(MediaType.parse("application/json"), cover)).build()).execute()) {
            assertEquals(200, r.code());
        }
        QuestDetailActivity activity = openDetail(11L);
        ViewPager pager = activity.findViewById(R.id.viewpager_quest_detail);
        // The wait ends only when the do text has content, so both texts are read from the new
        // cover.
        until(() -> pager.findViewById(R.id.text_quest_certify_do_content) != null
                && ((TextView) pager.findViewById(R.id.text_quest_certify_do_content)).length() > 0);
        assertEquals("A photo of the page", Whole.shownText(pager, R.id.text_quest_certify_do_content));
        assertEquals("A photo of the cover", Whole.shownText(pager, R.id.text_quest_certify_dont_content));
    }

}
