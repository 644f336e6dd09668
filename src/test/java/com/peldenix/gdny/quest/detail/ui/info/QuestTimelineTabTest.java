/*
 * One Robolectric test opens quest 12 on its timeline tab as a signed-in member. It reads each
 * row's body text in adapter order and compares the joined list with the expected posts.
 */
package com.peldenix.gdny.quest.detail.ui.info;

import static com.peldenix.gdny.quest.QuestTesting.openTimelineTab;
import static com.peldenix.gdny.quest.QuestTesting.signIn;
import static com.peldenix.gdny.quest.QuestTesting.until;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.board.SignedInApp;
import com.peldenix.gdny.quest.detail.ui.QuestDetailActivity;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The quest detail's timeline tab, as a member sees it: the quest's timeline posts other than its notices. */
@RunWith(RobolectricTestRunner.class)
public class QuestTimelineTabTest {
    private SignedInApp session;

    @After
    public void stop() {
        // Ends the test's session after the test.
        session.stop();
    }

    @Test
    public void theTimelineTabShowsTheQuestsPostsAsRows() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        QuestDetailActivity detail = openTimelineTab(12L);
        // The timeline list appears only after the tab's page is built, so its lookup is awaited.
        until(() -> detail.findViewById(R.id.recycler_timeline) != null);
        RecyclerView rows = detail.findViewById(R.id.recycler_timeline);
        until(() -> Screens.row(rows, 0) != null);
        java.util.List<String> shown = new java.util.ArrayList<>();
        // Reads every item the adapter holds, not just the visible rows, through Screens.text at
        // each position.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) shown.add(Screens.text(rows, i, R.id.text_feed_body));
        // newest first; the notices show above the tab's posts, not among them
        assertEquals("[Binary search on the answer did it., It passes small inputs but times out on large ones., Problems for the first week.]", shown.toString());
    }
}
