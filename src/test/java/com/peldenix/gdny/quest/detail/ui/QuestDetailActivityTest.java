package com.peldenix.gdny.quest.detail.ui;

import static com.peldenix.gdny.quest.QuestTesting.caller;
import static com.peldenix.gdny.quest.QuestTesting.signIn;
import static com.peldenix.gdny.quest.QuestTesting.until;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import app.board.SignedInApp;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Opening a quest: the detail screen shows the quest the backend answers for the id in the intent. */
@RunWith(RobolectricTestRunner.class)
public class QuestDetailActivityTest {
    private SignedInApp session;

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void opensTheQuestsDetail() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        QuestDetailActivity activity = Robolectric.buildActivity(QuestDetailActivity.class,
                QuestDetailIntentKt.newIntentForQuestDetailActivity(caller(), 11L)).setup().get();
        until(() -> {
            TextView title = activity.findViewById(R.id.text_quest_title);
            return title != null && "Morning reading challenge".equals(title.getText().toString());
        });
        TextView title = activity.findViewById(R.id.text_quest_title);
        assertEquals("Morning reading challenge", title.getText().toString());
    }
}
