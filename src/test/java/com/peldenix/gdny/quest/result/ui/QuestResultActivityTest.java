package com.peldenix.gdny.quest.result.ui;

import static com.peldenix.gdny.quest.QuestTesting.get;
import static com.peldenix.gdny.quest.QuestTesting.settle;
import static com.peldenix.gdny.quest.QuestTesting.signIn;
import static com.peldenix.gdny.quest.QuestTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import app.board.SignedInApp;
import com.google.gson.JsonObject;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A finished challenge: the member reads the results, goes on to review it, and accepts the reward. */
@RunWith(RobolectricTestRunner.class)
public class QuestResultActivityTest {
    private SignedInApp session;

    @After
    public void stop() {
        session.stop();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aMemberReadsTheResultAndGoesOnToReviewIt() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        QuestResultActivity activity = Robolectric.buildActivity(QuestResultActivity.class,
                QuestResultActivity.newInstance(RuntimeEnvironment.getApplication(), 14L)).setup().get();
        until(() -> "100%".equals(text(activity, R.id.text_success_rate)) && "2 명".equals(text(activity, R.id.text_mission_success_total)));
        assertEquals("Weekend run challenge", text(activity, R.id.text_quest_title));
        assertEquals("100%", text(activity, R.id.text_success_rate));
        assertEquals("1 명", text(activity, R.id.text_mission_success_hundred));
        assertEquals("1 명", text(activity, R.id.text_mission_success_low));
        assertEquals("6,200", text(activity, R.id.text_total_cash));
        assertEquals("최종결과 승인 및 상금 받기", text(activity, R.id.text_get_reward));

        activity.findViewById(R.id.text_get_reward).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestReviewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void acceptingTheRewardPaysItOnceAndOnlyAfterTheEnd() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        Robolectric.buildActivity(QuestCompleteActivity.class,
                QuestCompleteActivity.newInstance(RuntimeEnvironment.getApplication(), 14L)).setup();
        until(() -> "accepted".equals(userResult(14).get("workflow_state").getAsString()));
        assertEquals("accepted", userResult(14).get("workflow_state").getAsString());
        // 3,000 held + 5,000 returned + 1,200 prize
        assertEquals(9200, get(session, "api/gdny/v1/bills/get_virtual_currency_balance").getAsJsonObject("result")
                .get("total_balance_amount").getAsLong());

        // a second accept pays nothing more; a challenge still running has nothing to accept
        Robolectric.buildActivity(QuestCompleteActivity.class,
                QuestCompleteActivity.newInstance(RuntimeEnvironment.getApplication(), 14L)).setup();
        Robolectric.buildActivity(QuestCompleteActivity.class,
                QuestCompleteActivity.newInstance(RuntimeEnvironment.getApplication(), 12L)).setup();
        settle();
        assertEquals(9200, get(session, "api/gdny/v1/bills/get_virtual_currency_balance").getAsJsonObject("result")
                .get("total_balance_amount").getAsLong());
    }

    private JsonObject userResult(long questId) {
        return get(session, "api/gdny/v1/channels/" + questId + "/challenge_user_result").getAsJsonObject("challenge_user_result");
    }
}
