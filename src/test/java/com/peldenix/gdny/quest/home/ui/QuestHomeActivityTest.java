package com.peldenix.gdny.quest.home.ui;

import static com.peldenix.gdny.quest.QuestTesting.caller;
import static com.peldenix.gdny.quest.QuestTesting.signIn;
import static com.peldenix.gdny.quest.QuestTesting.tap;
import static com.peldenix.gdny.quest.QuestTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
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

/** The quest home, as the market tab's study-group menu opens it: the quests one may still join. */
@RunWith(RobolectricTestRunner.class)
public class QuestHomeActivityTest {
    private SignedInApp session;

    @After
    public void stop() {
        session.stop();
    }

    private static List<String> joinable(QuestHomeActivity activity) {
        List<String> out = new ArrayList<>();
        RecyclerView sections = activity.findViewById(R.id.recycler_quest);
        for (int i = 0; sections.getAdapter() != null && i < sections.getAdapter().getItemCount(); i++) {
            View section = Screens.row(sections, i);
            RecyclerView channels = section == null ? null : section.findViewById(R.id.recycler1);
            for (int j = 0; channels != null && channels.getAdapter() != null && j < channels.getAdapter().getItemCount(); j++) {
                View row = Screens.row(channels, j);
                if (row != null) out.add(((TextView) row.findViewById(R.id.text_title)).getText().toString());
            }
        }
        return out;
    }

    @Test
    public void showsOnlyTheQuestsTheUserCanStillJoinAndOpensOne() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        QuestHomeActivity activity = Robolectric.buildActivity(QuestHomeActivity.class,
                QuestHomeIntentKt.newIntentForQuestHomeActivity(caller())).setup().get();
        until(() -> !joinable(activity).isEmpty());
        // a member of the algorithms group; the exam-prep group is closed and the run has ended
        assertEquals(1, joinable(activity).size());
        assertEquals(true, joinable(activity).get(0).contains("Morning reading challenge"));

        RecyclerView sections = activity.findViewById(R.id.recycler_quest);
        View row = Screens.row((RecyclerView) Screens.row(sections, 0).findViewById(R.id.recycler1), 0);
        tap(row);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(QuestDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(11L, next.getLongExtra("EXTRA_QUEST_ID", -1));
    }
}
