/*
 * Exercises the main screen's market tab for a signed-in, onboarded member against a BackendStub
 * server: the feed of offers and classes, a curated pick row, the sub-menu's entries and the
 * consulting screen one of them opens. Each test starts from MarketMenu.open or MarketMenu.entry.
 * It then polls with the local await until the wanted rows exist, and reads them through Screens
 * helpers. SignedInApp is built in signIn and stopped in stop for every test. The pick test adds
 * its route to app.stub before the screen opens, so the feed loads it.
 */
package app.quarovex.fragment.injection;

import static app.board.Whole.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.board.SignedInApp;
import com.peldenix.gdny.learn.home.submenu.consulting.MarketPlaceSubConsultingActivity;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.gdny.material.ui.SubHomeMaterialActivity;
import com.peldenix.gdny.photo_qna.question_list.ui.AlteRioListActivity;
import com.peldenix.gdny.quest.home.ui.QuestHomeActivity;
import com.peldenix.gdny.subhome.lecture.ui.SubHomeLectureActivity;
import com.peldenix.gdny.subhome.live.ui.LiveHomeActivity;
import com.peldenix.gdny.subhome.qna.ui.SubHomeQnaActivity;
import com.peldenix.gdny.tutor.search.view.TutorSearchActivity;
import com.peldenix.talvaren.R;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.TutorRoutes;

/** The market tab of the main screen (page 3): what the member's interest offers, and its menu's entries. */
@RunWith(RobolectricTestRunner.class)
public class MarketTabTest {
    /**
     * One per test; its stub is where extra routes such as the curated pick are registered.
     */
    private SignedInApp app;
    /**
     * Set by openMarket or by the menu test, so assertions can read views and strings from the
     * opened screen.
     */
    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        // Signs in and onboards before each test, so every test opens the main screen as that
        // member.
        app = new SignedInApp("mina@example.com", "mina-pass-1").onboarded(21L);
    }

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Moves the main looper's clock 100 ms per round so delayed posts run as well. Each round
     * sleeps at least 20 ms, so the 20 s limit allows at most 1000 rounds, about 100 s of looper
     * time. It returns quietly on timeout, leaving the next assertion to fail.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The list's first row as the screen's own layout shows it. */
    private static boolean laidOut(RecyclerView list) {
        return Screens.row(list, 0) != null;
    }

    /** The main screen as the launcher opens it, on the market tab, once its feed is laid out. */
    private RecyclerView openMarket() throws InterruptedException {
        main = MarketMenu.open();
        RecyclerView feed = main.findViewById(R.id.recycler_learn);
        // The feed fills in only after the tab switch, so its first row is waited for before any
        // row is read.
        await(() -> laidOut(feed));
        return feed;
    }

    @Test
    public void theMarketShowsTheInterestsOffersAndClassesWithTheirCount() throws Exception {
        RecyclerView feed = openMarket();
        // The count above the feed, read before scrolling down the feed folds it away.
        TextView posts = main.findViewById(R.id.tv_posts_count);
        // The expected text is the same format resource filled with "4", matching the four rows
        // checked below.
        await(() -> posts.getText().toString().equals(String.format(main.getString(R.string.market_place_post_count), "4")));
        // Asserted again after the wait because await ends without failing when its time runs out.
        assertEquals(String.format(main.getString(R.string.market_place_post_count), "4"), onScreen(posts).getText().toString());

        // Math's one open consulting offer and its three shown classes, each a row with its title.
        assertEquals("Algebra questions, one on one", Screens.text(feed, 0, R.id.tv_content));
        assertEquals("Algebra from the ground up", Screens.text(feed, 1, R.id.tv_content));
        assertEquals("Geometry proofs", Screens.text(feed, 2, R.id.tv_content));
        assertEquals("Algebra by the sea", Screens.text(feed, 3, R.id.tv_content));
        // A class's tags as the row shows them: one '#' each.
        assertEquals("#algebra", Screens.text(feed, 1, R.id.tv_tag));
        assertEquals("#geometry", Screens.text(feed, 2, R.id.tv_tag));
        // A null row at position 4 ends the feed at exactly four rows, in line with the count.
        assertNull(Screens.row(feed, 4));
    }

    @Test
    public void aPickOfTutorsClassesShowsEachClassWithItsViews() throws Exception {
        // The curators' pick leads the market: the ground-up algebra class, seen 12 times.
        TutorRoutes.pickClasses(app.stub, 951L, "Tutors to meet", 601L);
        // The pick route is registered before the screen opens, so the feed already holds the pick
        // when it first lays out, at position 0.
        RecyclerView feed = openMarket();
        View pick = Screens.row(feed, 0);
        assertEquals("Tutors to meet", ((TextView) pick.findViewById(R.id.tv_information)).getText().toString());
        // The pick row carries its own nested RecyclerView, which lays out separately and so is
        // waited for on its own.
        RecyclerView classes = pick.findViewById(R.id.recycler_pick_item);
        await(() -> laidOut(classes));
        assertEquals("Algebra from the ground up", Screens.text(classes, 0, R.id.tv_label));
        assertEquals("12", onScreen((TextView) Screens.row(classes, 0).findViewById(R.id.tv_label_1)).getText().toString());
        // pickClasses was given a single class id, so the nested list ends after one row.
        assertNull(Screens.row(classes, 1));
    }

    @Test
    public void eachEntryOfTheMenuOpensItsScreen() throws Exception {
        // Every entry is tapped on this one main screen; tap clears earlier started activities
        // first, so each intent read belongs to the tap just made.
        main = MarketMenu.open();
        // Each pair maps a menu label's string resource to the activity class its tap must start.
        Object[][] entries = {{R.string.market_place_sub_menu_qna, SubHomeQnaActivity.class},
                {R.string.market_place_sub_menu_question, AlteRioListActivity.class},
                {R.string.market_place_sub_menu_file, SubHomeMaterialActivity.class},
                {R.string.market_place_sub_menu_consulting, MarketPlaceSubConsultingActivity.class},
                {R.string.market_place_sub_menu_learn, TutorSearchActivity.class},
                {R.string.market_place_sub_menu_lecture, SubHomeLectureActivity.class},
                {R.string.market_place_sub_menu_study_group, QuestHomeActivity.class},
                {R.string.market_place_sub_menu_live, LiveHomeActivity.class}};
        for (Object[] entry : entries) {
            // A label missing from the menu fails inside tap with its text. An implicit or absent
            // intent leaves no component name here and fails the test.
            assertEquals(((Class<?>) entry[1]).getName(), MarketMenu.tap(main, (Integer) entry[0]).getComponent().getClassName());
        }
    }

    @Test
    public void theConsultingMenuOpensTheInterestsOpenOffers() throws Exception {
        // entry opens a new main screen, taps the consulting label and returns the intent without
        // starting it. Robolectric then builds the activity from that intent, so whatever the menu
        // put in it reaches the screen.
        Intent next = MarketMenu.entry(R.string.market_place_sub_menu_consulting);
        MarketPlaceSubConsultingActivity consulting = Robolectric.buildActivity(MarketPlaceSubConsultingActivity.class, next).setup().get();
        RecyclerView offers = consulting.findViewById(R.id.recycler_consulting_list);
        await(() -> laidOut(offers));
        assertEquals("Algebra questions, one on one", Screens.text(offers, 0, R.id.tv_content));
        assertEquals("Teacher Han", Screens.text(offers, 0, R.id.tv_user_name));
        // The consulting screen lists one open offer, the same title that heads the market feed.
        assertNull(Screens.row(offers, 1));
    }
}
