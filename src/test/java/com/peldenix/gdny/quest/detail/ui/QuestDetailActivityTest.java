package com.peldenix.gdny.quest.detail.ui;

import static com.peldenix.gdny.quest.QuestTesting.caller;
import static com.peldenix.gdny.quest.QuestTesting.signIn;
import static com.peldenix.gdny.quest.QuestTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import com.peldenix.gdny.quest.list.ui.QuestListActivity;
import com.peldenix.gdny.post.md.mission_cert.PostMissionCertActivity;
import com.peldenix.gdny.quest.list.ui.QuestListIntentFactoryKt;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Opening a quest from the quest list: the detail screen shows the quest the backend answers for the id in the intent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class QuestDetailActivityTest {
    private SignedInApp session;

    @After
    public void stop() {
        session.stop();
    }

    /** Taps the first row of the running study groups and opens the screen it starts. */
    private QuestDetailActivity openFromList() throws Exception {
        QuestListActivity list = Robolectric.buildActivity(QuestListActivity.class,
                QuestListIntentFactoryKt.newIntentForQuestListActivity(caller(), null, "study_group")).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_quest);
        until(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(QuestDetailActivity.class.getName(), detail.getComponent().getClassName());
        return Robolectric.buildActivity(QuestDetailActivity.class, detail).setup().get();
    }

    @Test
    public void opensTheQuestsDetail() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        QuestDetailActivity activity = openFromList();
        until(() -> {
            TextView title = activity.findViewById(R.id.text_quest_title);
            return title != null && "Algorithms study group".equals(title.getText().toString());
        });
        TextView title = activity.findViewById(R.id.text_quest_title);
        assertEquals("Algorithms study group", title.getText().toString());
    }

    @Test
    public void aQuestThatFailsToLoadClosesTheScreen() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        QuestDetailActivity activity = open(999L);
        until(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    private QuestDetailActivity open(long questId) {
        return Robolectric.buildActivity(QuestDetailActivity.class,
                QuestDetailIntentKt.newIntentForQuestDetailActivity(caller(), questId)).setup().get();
    }

    @Test
    public void aMemberCertifiesTheNextStepOfTheGroupsMissionFromTheDetail() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        QuestDetailActivity activity = open(12L);
        View button = activity.findViewById(R.id.button_participation);
        until(() -> shadowOf(button).getOnClickListener() != null);
        button.performClick();

        Intent cert = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostMissionCertActivity.class.getName(), cert.getComponent().getClassName());
        assertEquals(701L, cert.getLongExtra("EXTRA_MISSION_ID", -1L));
        assertEquals(902L, cert.getLongExtra("EXTRA_USER_MISSIONS_ID", -1L));
        assertEquals(2, cert.getIntExtra("EXTRA_MISSION_STEP", -1));
    }

    @Test
    public void aChallengeWhoseFirstDayIsNotSetYetCountsAsRunningForItsMember() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        QuestDetailActivity activity = open(15L);
        TextView button = activity.findViewById(R.id.button_participation);
        String running = activity.getString(R.string.participation_complete);
        until(() -> running.equals(button.getText().toString()));
        assertEquals(running, button.getText().toString());
    }
}
