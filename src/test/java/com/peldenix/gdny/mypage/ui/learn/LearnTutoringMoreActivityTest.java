/*
 * Checks that the study-class list reached from a profile shows exactly two classes, in any order.
 * It follows the same pattern as the file and lecture list tests: a per-test SignedInApp for joon,
 * a wait for the rows, checks on their texts, and a check that no extra row exists.
 */
package com.peldenix.gdny.mypage.ui.learn;

import static app.board.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.board.Screens;
import java.util.Arrays;
import java.util.HashSet;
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

/** A tutor's study classes: a section of the second tab of his profile, and its "show all" list. */
@RunWith(RobolectricTestRunner.class)
public class LearnTutoringMoreActivityTest {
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
    public void theClassesATutorTeachesShowOnHisProfileAndInTheirFullList() throws Exception {
        LearnTutoringMoreActivity classes = ProfileTabs.openHansFullList(app.app, FeedType.STUDY_CLASSES, LearnTutoringMoreActivity.class);
        RecyclerView list = classes.findViewById(R.id.recycler_more_file);
        // Waits for row 1 so that both expected rows are bound before their texts are read.
        until(() -> list.getAdapter() != null && ProfileTabs.row(list, 1) != null);
        // Han's two shown classes (his hidden draft stays out).
        assertEquals(new HashSet<>(Arrays.asList("Algebra from the ground up", "Geometry proofs")),
                new HashSet<>(Arrays.asList(Screens.text(list, 0, R.id.tv_content), Screens.text(list, 1, R.id.tv_content))));
        // The set comparison above ignores order, so this null third row is what fixes the count
        // at two; an extra class fails here.
        assertNull(ProfileTabs.row(list, 2));
    }
}
