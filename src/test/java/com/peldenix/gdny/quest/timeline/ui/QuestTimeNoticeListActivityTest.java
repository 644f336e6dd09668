/*
 * Checks that tapping the notices' more link on a quest's timeline tab starts the notice list, and
 * that the list shows only the quest's two notices, in order. The test first waits until the more
 * link has a click listener and the preview list has a first row, so the tap lands on a ready
 * screen. Robolectric records started intents without launching them, so the test builds the
 * notice list itself from the captured intent.
 */
package com.peldenix.gdny.quest.timeline.ui;

import static com.peldenix.gdny.quest.QuestTesting.signIn;
import static com.peldenix.gdny.quest.QuestTesting.until;
import static com.peldenix.gdny.quest.QuestTesting.openTimelineTab;
import static com.peldenix.gdny.quest.QuestTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.board.SignedInApp;
import com.peldenix.gdny.quest.detail.ui.QuestDetailActivity;
import com.peldenix.talvaren.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The quest detail's timeline tab opens the list of the quest's notices (its other timeline posts left out). */
@RunWith(RobolectricTestRunner.class)
public class QuestTimeNoticeListActivityTest {
    private SignedInApp session;

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void theTimelineTabsMoreOpensTheQuestsNotices() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        QuestDetailActivity detail = openTimelineTab(12L);
        until(() -> {
            View more = detail.findViewById(R.id.text_notice_more);
            return more != null && shadowOf(more).getOnClickListener() != null;
        });
        RecyclerView preview = detail.findViewById(R.id.recycler_timeline_notice);
        until(() -> Screens.row(preview, 0) != null);
        // Drops intents recorded earlier, so the intent read after the tap is the one the tap
        // started.
        shadowOf(detail).clearNextStartedActivities();
        tap(detail.findViewById(R.id.text_notice_more));

        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(QuestTimeNoticeListActivity.class.getName(), intent.getComponent().getClassName());
        QuestTimeNoticeListActivity notices = Robolectric.buildActivity(QuestTimeNoticeListActivity.class, intent).setup().get();
        RecyclerView rows = notices.findViewById(R.id.recycler_timeline_notice);
        // Waits for row index 1 because two notices are expected; the loop below then reads every
        // item the adapter reports, so an extra row would change the joined string and fail the
        // check.
        until(() -> Screens.row(rows, 1) != null);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) shown.add(Screens.text(rows, i, R.id.text_feed_body));
        assertEquals("[This week we meet on Thursday at 8 pm., Each member posts one solution a week.]", shown.toString());
    }
}
