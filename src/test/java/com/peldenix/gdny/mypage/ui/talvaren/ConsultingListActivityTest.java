/*
 * Checks the full list of one host's consulting offers as another signed-in user sees it, and
 * opening an offer's detail from it. It also covers a pull-to-refresh that fails. The Before
 * method signs in one user. ProfileTabs opens the list for the meets feed type, and until waits
 * for the adapter and the first row. The refresh test feeds a synthetic drag to the
 * SwipeRefreshLayout and waits on the clock until the spinner stops.
 */
package com.peldenix.gdny.mypage.ui.talvaren;

import static app.board.Whole.shownText;
import static app.board.Whole.onScreen;
import static app.board.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.board.Screens;
import app.board.SignedInApp;
import app.feed.adapter4.FeedType;
import com.peldenix.gdny.mypage.ui.ProfileTabs;
import com.peldenix.gdny.mypage.ui.meet.MeetDetailActivity;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A host's consulting offers: a section of the second tab of his profile, its "show all" list, and an offer's detail from it. */
@RunWith(RobolectricTestRunner.class)
public class ConsultingListActivityTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("joon@example.com", "joon-pass-2");
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void theMeetsATeacherOffersShowOnHisProfileAndInTheirFullList() throws Exception {
        ConsultingListActivity screen = ProfileTabs.openHansFullList(app.app, FeedType.MEETS, ConsultingListActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_meet_list);
        until(() -> list.getAdapter() != null && ProfileTabs.row(list, 0) != null);
        // Han's open meet (his closed one stays out for others).
        assertNull(ProfileTabs.row(list, 1));
        View row = ProfileTabs.row(list, 0);
        assertEquals("Algebra questions, one on one", shownText(row, R.id.tv_content));

        // Clears intents started during loading, so the next read is the one the tap starts.
        shadowOf(screen).clearNextStartedActivities();
        onScreen(row).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(MeetDetailActivity.class.getName(), detail.getComponent().getClassName());
        // -1 is returned only when the extra is missing, so this check also proves the id was
        // passed.
        assertEquals(501L, detail.getLongExtra("INTENT_ID", -1L));
        MeetDetailActivity meet = Robolectric.buildActivity(MeetDetailActivity.class, detail).setup().get();
        // The detail fetches the meet on its own, so the test waits for the exact title before
        // reading it.
        until(() -> "Algebra questions, one on one".equals(((TextView) meet.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals("Algebra questions, one on one", shownText(meet.findViewById(android.R.id.content), R.id.tv_title));
    }

    @Test
    public void aRefreshThatFailsEndsItsSpinnerAndKeepsTheOffers() throws Exception {
        ConsultingListActivity screen = ProfileTabs.openHansFullList(app.app, FeedType.MEETS, ConsultingListActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_meet_list);
        until(() -> list.getAdapter() != null && ProfileTabs.row(list, 0) != null);
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipe_layout);

        // The network is lost, then a finger pulls the list down from its top to refresh it.
        app.stub.stop();
        // The drag runs down the middle from 10% to 90% of the layout's height; at a height of
        // 1,000 px that is y 100 to y 900.
        float x = swipe.getWidth() / 2f, from = swipe.getHeight() * 0.1f, to = swipe.getHeight() * 0.9f;
        long now = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, from, 0));
        // Ten moves spaced 20 ms apart; in the 1,000 px example each move advances the finger 80
        // px.
        for (int step = 1; step <= 10; step++) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 20, MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 10, 0));
        }
        // The finger lifts 400 ms after touching down, which ends the gesture.
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now + 400, MotionEvent.ACTION_UP, x, to, 0));
        // The spinner is already running right after release, before the failing reload returns.
        assertTrue(swipe.isRefreshing());

        // The failed reload ends the spinner; Han's offer still shows.
        Screens.untilOnClock(() -> !swipe.isRefreshing());
        // The wait above returns once the spinner stops; this assertion fails if it never did.
        assertFalse(swipe.isRefreshing());
        // The failed reload leaves the rows that were already shown in place.
        assertEquals("Algebra questions, one on one", shownText(ProfileTabs.row(list, 0), R.id.tv_content));
    }
}
