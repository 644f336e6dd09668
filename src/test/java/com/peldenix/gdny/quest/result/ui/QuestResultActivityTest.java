/*
 * Opens the result screen from an ended challenge's detail, waits for its separately loaded title
 * and counts, and checks them. The reward button starts QuestReviewActivity and finishes the
 * result screen. The review refuses an empty submission with a toast and no new server comment.
 * With a rating and text, it posts one comment, finishes, and starts QuestCompleteActivity, which
 * marks the user's result accepted and raises the balance to 9200. The second test opens the
 * completion screen directly: again for the same challenge, then for a running one. The balance
 * stays at 9200. Server state is read through the session with get.
 */
package com.peldenix.gdny.quest.result.ui;

import static com.peldenix.gdny.quest.QuestTesting.tap;
import static com.peldenix.gdny.quest.QuestTesting.shown;
import static com.peldenix.gdny.quest.QuestTesting.shownText;
import static com.peldenix.gdny.quest.QuestTesting.get;
import static com.peldenix.gdny.quest.QuestTesting.openDetailFromList;
import static com.peldenix.gdny.quest.QuestTesting.settle;
import static com.peldenix.gdny.quest.QuestTesting.signIn;
import static com.peldenix.gdny.quest.QuestTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.peldenix.gdny.quest.detail.ui.QuestDetailActivity;
import org.robolectric.shadows.ShadowToast;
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

    /**
     * Reads the text as currently set. It is used inside until conditions, where the view may not
     * have loaded yet.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** From the challenge list's ended ones: the detail's result button opens the result screen. */
    private QuestResultActivity openFromTheDetail() throws Exception {
        QuestDetailActivity detail = openDetailFromList("challenge", R.id.radio_button_filter_closed, "Weekend run challenge");
        View button = detail.findViewById(R.id.button_participation);
        // Waits until the detail has loaded and wired the button before tapping.
        until(() -> shadowOf(button).getOnClickListener() != null);
        // Clears intents from the detail's setup so the next read is the one the tap starts.
        shadowOf(detail).clearNextStartedActivities();
        tap(button);
        Intent result = shadowOf(detail).getNextStartedActivity();
        assertEquals(QuestResultActivity.class.getName(), result.getComponent().getClassName());
        return Robolectric.buildActivity(QuestResultActivity.class, result).setup().get();
    }

    @Test
    public void aMemberReadsTheResultAndReviewsTheChallenge() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        QuestResultActivity activity = openFromTheDetail();
        // the title and the counts come from separate calls, in either order
        until(() -> "100%".equals(text(activity, R.id.text_success_rate)) && "2 명".equals(text(activity, R.id.text_mission_success_total))
                && "Weekend run challenge".equals(text(activity, R.id.text_quest_title)));
        assertEquals("Weekend run challenge", shownText(activity, R.id.text_quest_title));
        assertEquals("100%", shownText(activity, R.id.text_success_rate));
        assertEquals("1 명", shownText(activity, R.id.text_mission_success_hundred));
        assertEquals("1 명", shownText(activity, R.id.text_mission_success_low));
        assertEquals("6,200", shownText(activity, R.id.text_total_cash));
        assertEquals("최종결과 승인 및 상금 받기", shownText(activity, R.id.text_get_reward));

        // The reward button leads to the review first; nothing is paid by this tap.
        tap(activity.findViewById(R.id.text_get_reward));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestReviewActivity.class.getName(), next.getComponent().getClassName());
        // The result screen finishes itself as it starts the review, so going back does not return
        // to it.
        assertTrue(activity.isFinishing());

        QuestReviewActivity review = Robolectric.buildActivity(QuestReviewActivity.class, next).setup().get();
        Toolbar toolbar = review.findViewById(R.id.toolbar);
        // The toolbar menu is inflated after creation, and tapping the item by id before then
        // would find no view.
        until(() -> toolbar.getMenu().findItem(R.id.action_complete) != null);
        // an empty review is refused
        tap(toolbar.findViewById(R.id.action_complete));
        settle();
        assertEquals("리뷰를 남겨주세요", ShadowToast.getTextOfLatestToast());
        // Zero comments by user 1 on channel 14 show the refused review posted nothing.
        assertEquals(0, reviewsBy(14, 1));

        shown((RatingBar) review.findViewById(R.id.rating_review)).setRating(4.5f);
        shown((EditText) review.findViewById(R.id.edit_review)).setText("Good pace, clear rules.");
        // Clears earlier intents so the completion screen's intent is the next one read.
        shadowOf(review).clearNextStartedActivities();
        tap(toolbar.findViewById(R.id.action_complete));
        // The review finishes once its post has gone through, which is why the comment count is
        // checked after this wait.
        until(review::isFinishing);
        assertEquals(1, reviewsBy(14, 1));
        Intent complete = shadowOf(review).getNextStartedActivity();
        assertEquals(QuestCompleteActivity.class.getName(), complete.getComponent().getClassName());

        // the completion screen the review leads to accepts the result and pays the reward
        Robolectric.buildActivity(QuestCompleteActivity.class, complete).setup();
        // Building the completion screen is enough to trigger the accept, and its call completes
        // asynchronously, so the server's workflow_state is polled.
        until(() -> "accepted".equals(userResult(14).get("workflow_state").getAsString()));
        assertEquals("accepted", userResult(14).get("workflow_state").getAsString());
        assertEquals(9200, get(session, "api/gdny/v1/bills/get_virtual_currency_balance").getAsJsonObject("result")
                .get("total_balance_amount").getAsLong());
    }

    /**
     * Counts every comment on the channel whose user_id equals the given id; entries without
     * user_id are skipped. A count of exactly 1 shows the review was posted once.
     */
    private int reviewsBy(long questId, long userId) {
        int n = 0;
        for (com.google.gson.JsonElement r : get(session, "api/gdny/v1/channels/" + questId + "/channel_comments").getAsJsonArray("comments")) {
            JsonObject o = r.getAsJsonObject();
            if (o.has("user_id") && o.get("user_id").getAsLong() == userId) n++;
        }
        return n;
    }

    @Test
    public void acceptingTheRewardPaysItOnceAndOnlyAfterTheEnd() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        // Opens the completion screen straight from newInstance for challenge 14, bypassing the
        // result and review screens.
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
        // Challenge 12 is still running, so its completion screen has nothing to accept.
        Robolectric.buildActivity(QuestCompleteActivity.class,
                QuestCompleteActivity.newInstance(RuntimeEnvironment.getApplication(), 12L)).setup();
        // Lets both completion screens finish their calls before the balance is read; an unchanged
        // 9200 shows neither of them paid.
        settle();
        assertEquals(9200, get(session, "api/gdny/v1/bills/get_virtual_currency_balance").getAsJsonObject("result")
                .get("total_balance_amount").getAsLong());
    }

    /**
     * Returns the challenge_user_result object of the signed-in account's result for the given
     * challenge, as the server reports it.
     */
    private JsonObject userResult(long questId) {
        return get(session, "api/gdny/v1/channels/" + questId + "/challenge_user_result").getAsJsonObject("challenge_user_result");
    }
}
