/*
 * Opens the live home through the market menu's live entry under Robolectric, with an onboarded,
 * signed-in app built before each test and stopped after it. The tests wait until the live and VOD
 * sections have bound their rows, then check the titles, the row limit and whether "see all"
 * shows. They also follow the intents started by "see all" and by the banner. One test uploads
 * extra VODs through Vods.post before opening the screen, so the first load already includes them.
 */
package com.peldenix.gdny.subhome.live.ui;

import static app.board.Screens.row;
import static app.board.Screens.text;
import static app.board.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import app.board.Whole;
import app.quarovex.fragment.injection.MarketMenu;
import com.peldenix.talvaren.R;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The live home, opened from the market's "Live" entry: the most viewed live streams and VODs each
 * get their section of rows, the VOD section leads to all VODs, and the live banner to the events.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveHomeActivityTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1").onboarded(21L);
    }

    @After
    public void stop() {
        app.stop();
    }

    private LiveHomeActivity open() throws InterruptedException {
        return Robolectric.buildActivity(LiveHomeActivity.class, MarketMenu.entry(R.string.market_place_sub_menu_live)).setup().get();
    }

    /**
     * Both sections include a recycler with the same id, so the lookup starts at the section's own
     * layout.
     */
    private static RecyclerView list(View section) {
        return section.findViewById(R.id.recycler_list);
    }

    @Test
    public void theLiveAndVodSectionsShowTheMostViewed() throws Exception {
        LiveHomeActivity screen = open();
        RecyclerView live = list(screen.findViewById(R.id.layout_live));
        RecyclerView vod = list(screen.findViewById(R.id.layout_vod));
        // Both adapters and both first rows must be present, since the two sections load
        // separately.
        until(() -> live.getAdapter() != null && vod.getAdapter() != null && row(live, 0) != null && row(vod, 0) != null);

        assertEquals("Live: solving last year's exam", text(live, 0, R.id.tv_content));
        assertEquals("Quadratic equations in 15 minutes", text(vod, 0, R.id.tv_content));
        // One VOD: no second row, no "see all".
        assertNull(row(vod, 1));
        // With only one VOD there is nothing more to list, so "see all" stays hidden.
        assertFalse(screen.findViewById(R.id.layout_vod).findViewById(R.id.tv_list_all).isShown());
    }

    @Test
    public void theVodSectionsSeeAllListsEveryVod() throws Exception {
        // Five uploads join the one VOD already there, six in all, before the screen opens.
        for (int i = 1; i <= 5; i++) Vods.post(app, "Lesson " + i);
        LiveHomeActivity screen = open();
        View section = screen.findViewById(R.id.layout_vod);
        RecyclerView vod = list(section);
        // Row 3 is the fourth row, the last one the section shows.
        until(() -> vod.getAdapter() != null && row(vod, 3) != null);
        // The most viewed first; the section shows four of the six.
        assertEquals("Quadratic equations in 15 minutes", text(vod, 0, R.id.tv_content));
        // Which uploaded lesson lands fourth is not fixed here, so only the prefix is checked.
        assertTrue(text(vod, 3, R.id.tv_content).startsWith("Lesson "));
        assertNull(row(vod, 4));

        View seeAll = section.findViewById(R.id.tv_list_all);
        assertTrue(Whole.shown(seeAll));
        shadowOf(screen).clearNextStartedActivities();
        seeAll.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LiveHomeSubListActivity.class.getName(), next.getComponent().getClassName());

        LiveHomeSubListActivity all = Robolectric.buildActivity(LiveHomeSubListActivity.class, next).setup().get();
        RecyclerView list = all.findViewById(R.id.recycler_live_list);
        // Row 5 means all six VODs are bound on the full list.
        until(() -> list.getAdapter() != null && row(list, 5) != null);
        Set<String> shown = new HashSet<>();
        // Compared as a set, since the order among the uploaded lessons is not asserted.
        for (int i = 0; i < 6; i++) shown.add(text(list, i, R.id.tv_content));
        assertEquals(new HashSet<>(Arrays.asList("Quadratic equations in 15 minutes",
                "Lesson 1", "Lesson 2", "Lesson 3", "Lesson 4", "Lesson 5")), shown);
    }

    @Test
    public void theLiveBannerOpensTheEventList() throws Exception {
        LiveHomeActivity screen = open();
        View banner = screen.findViewById(R.id.iv_banner);
        // The banner's click listener is set only once its data arrives, so the test waits for the
        // listener as well as for the banner to show.
        until(() -> banner.hasOnClickListeners() && Whole.shown(banner));
        assertTrue(Whole.shown(banner));

        shadowOf(screen).clearNextStartedActivities();
        banner.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LiveEventListActivity.class.getName(), next.getComponent().getClassName());
    }
}
