/*
 * Checks the list of study groups one teacher made, as another signed-in user reaches it through
 * the profile's full-list link. The test covers its rows, its toolbar layout and back button, and
 * the reload after an opened group reports a shutdown. The Before method signs in one user for
 * both tests. ProfileTabs opens the list for the study-group feed type, and until waits for the
 * adapter and rows to appear before anything is read.
 */
package com.peldenix.gdny.mypage.ui.studygroup;

import static app.board.Whole.shownText;
import static app.board.Whole.onScreen;
import static app.board.Screens.until;
import static com.peldenix.gdny.mypage.ui.ProfileTabs.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import app.feed.adapter4.FeedType;
import com.peldenix.gdny.mypage.ui.ProfileTabs;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A teacher's groups: a section of the second tab of his profile, and its "show all" list. */
@RunWith(RobolectricTestRunner.class)
public class MadeGroupsActivityTest {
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
    public void theGroupsATeacherMadeShowOnHisProfileAndInTheirFullList() throws Exception {
        MadeGroupsActivity groups = ProfileTabs.openHansFullList(app.app, FeedType.STUDY_GROUP, MadeGroupsActivity.class);
        RecyclerView list = groups.findViewById(R.id.recycler_made_groups);
        // Row 1 appears only once both groups are bound; the null row 2 below then pins the count
        // at exactly two.
        until(() -> list.getAdapter() != null && row(list, 1) != null);
        assertEquals("30-day English diary", shownText(row(list, 0), R.id.tv_content));
        assertEquals("A math problem a day", shownText(row(list, 1), R.id.tv_content));
        assertNull(row(list, 2));

        // The toolbar sits on top, with its title and back button; the rows are laid out below it.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = groups.findViewById(R.id.toolbar);
        assertEquals(0, toolbar.getTop());
        assertTrue(toolbar.getHeight() > 0);
        assertEquals(groups.getString(R.string.quest_title), toolbar.getTitle().toString());
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // The list's position is read in window coordinates, the same frame as the toolbar's top
        // of 0, so the list must start at or below the toolbar's bottom.
        assertTrue(list.getHeight() > 0 && at[1] >= toolbar.getBottom());
        assertNotNull(row(list, 0));
        View back = null;
        // The navigation button is found by its type among the toolbar's children; if there are
        // several, the loop keeps the last one.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) back = toolbar.getChildAt(i);
        }
        onScreen(back).performClick();
        // Tapping back finishes the list screen.
        assertTrue(groups.isFinishing());
    }

    @Test
    public void aShutdownReportedByTheOpenedGroupReloadsTheList() throws Exception {
        MadeGroupsActivity groups = ProfileTabs.openHansFullList(app.app, FeedType.STUDY_GROUP, MadeGroupsActivity.class);
        RecyclerView list = groups.findViewById(R.id.recycler_made_groups);
        until(() -> list.getAdapter() != null && row(list, 0) != null);
        onScreen(row(list, 0)).performClick();
        Intent detail = shadowOf(groups).getNextStartedActivity();
        // Counts the list fetches made so far, so only the reload that the result triggers is
        // measured.
        int asked = app.stub.received("GET", "api/gdny/v1/users/3/made_channels");

        // Delivers the result the way the detail would send it: RESULT_OK with the shutdown flag
        // set to true.
        shadowOf(groups).receiveResult(detail, Activity.RESULT_OK, new Intent().putExtra("result_shutdown_lounge", true));
        until(() -> app.stub.received("GET", "api/gdny/v1/users/3/made_channels") > asked);
        // Exactly one more fetch: a doubled reload would fail this assertion as well.
        assertEquals(asked + 1, app.stub.received("GET", "api/gdny/v1/users/3/made_channels"));
    }
}
