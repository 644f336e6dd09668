package com.peldenix.gdny.quest.detail.ui.info;

import static com.peldenix.gdny.quest.QuestTesting.openTimelineTab;
import static com.peldenix.gdny.quest.QuestTesting.signIn;
import static com.peldenix.gdny.quest.QuestTesting.until;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import com.peldenix.gdny.quest.detail.ui.QuestDetailActivity;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The quest detail's timeline tab, as a member sees it: the quest's timeline posts other than its notices. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class QuestTimelineTabTest {
    private SignedInApp session;

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void theTimelineTabShowsTheQuestsPostsAsRows() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        QuestDetailActivity detail = openTimelineTab(12L);
        until(() -> {
            RecyclerView list = detail.findViewById(R.id.recycler_timeline);
            return list != null && list.getChildCount() == 1;
        });
        RecyclerView rows = detail.findViewById(R.id.recycler_timeline);
        assertEquals(View.VISIBLE, rows.getVisibility());
        TextView body = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_feed_body);
        assertEquals("Binary search on the answer did it.", body.getText().toString());
    }
}
