/*
 * Checks under Robolectric that the file list reached from a profile shows exactly one file with
 * the expected title. A fresh SignedInApp for the joon account is built before the test and
 * stopped after it. The test opens the full list and waits for its first row to be bound, then
 * reads that row's text and checks that no second row exists.
 */
package com.peldenix.gdny.mypage.ui.learn;

import static app.board.Whole.shownText;
import static app.board.Screens.until;
import static com.peldenix.gdny.mypage.ui.ProfileTabs.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;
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

/** A teacher's files: a section of the second tab of his profile, and its "show all" list. */
@RunWith(RobolectricTestRunner.class)
public class LearnFileMoreActivityTest {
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
    public void theFilesATeacherMadeShowOnHisProfileAndInTheirFullList() throws Exception {
        LearnFileMoreActivity files = ProfileTabs.openHansFullList(app.app, FeedType.FILES, LearnFileMoreActivity.class);
        RecyclerView list = files.findViewById(R.id.recycler_more_file);
        // Polls until the adapter is attached and row 0 exists, because the rows arrive
        // asynchronously; reading earlier would find an empty list.
        until(() -> list.getAdapter() != null && row(list, 0) != null);
        assertEquals("Quadratic equations summary sheet", shownText(row(list, 0), R.id.tv_content));
        assertNull(row(list, 1));
    }
}
