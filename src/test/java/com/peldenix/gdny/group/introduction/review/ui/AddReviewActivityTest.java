/*
 * Opens the add-review screen with an intent built for a given quest id and fills its rating bar
 * and body through the shared QuestTesting helpers. It taps done, then reads the quest's review
 * list straight from the stub backend over the session's HTTP client. The first test expects a
 * finished screen with an OK result and a stored review. The second expects an empty body to be
 * stopped with a toast, and a non-member's review to leave the list unchanged.
 */
package com.peldenix.gdny.group.introduction.review.ui;

import static com.peldenix.gdny.quest.QuestTesting.tap;
import static com.peldenix.gdny.quest.QuestTesting.shown;
import static com.peldenix.gdny.quest.QuestTesting.caller;
import static com.peldenix.gdny.quest.QuestTesting.settle;
import static com.peldenix.gdny.quest.QuestTesting.signIn;
import static com.peldenix.gdny.quest.QuestTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RatingBar;
import app.board.SignedInApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peldenix.talvaren.R;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A member writes a review of the quest: its rating (half stars x 2) and text reach the quest's review list. */
@RunWith(RobolectricTestRunner.class)
public class AddReviewActivityTest {
    private SignedInApp session;

    @After
    public void stop() {
        session.stop();
    }

    private AddReviewActivity open(long questId) {
        return Robolectric.buildActivity(AddReviewActivity.class, AddReviewIntentsKt.newIntentForAddReviewActivity(caller(),
                questId, "", "Algorithms study group", "", "Teacher Han", 2L, null, null, null)).setup().get();
    }

    /**
     * Fetches the quest's channel_comments from the stub, so the assertions check what the backend
     * stored rather than what the screen shows; try-with-resources closes the response.
     */
    private JsonArray reviews(long questId) throws Exception {
        Request request = new Request.Builder().url(session.stub.baseUrl() + "api/gdny/v1/channels/" + questId + "/channel_comments").build();
        try (Response response = session.client.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("comments");
        }
    }

    @Test
    public void aMemberWritesAReview() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        AddReviewActivity activity = open(12);
        // The bar's 4.5 stars reach the backend counted in half stars: 4.5 x 2 = 9, the rating
        // asserted below.
        shown((RatingBar) activity.findViewById(R.id.ratingBar)).setRating(4.5f);
        shown((EditText) activity.findViewById(R.id.edit_text_review_body)).setText("Good pace, clear solutions.");
        tap(activity.findViewById(R.id.button_add_review_done));
        until(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());
        JsonObject review = reviews(12).get(0).getAsJsonObject();
        assertEquals("Good pace, clear solutions.", review.get("body").getAsString());
        assertEquals(9, review.get("rating").getAsInt());
        assertEquals("mina", review.get("nickname").getAsString());
    }

    @Test
    public void anEmptyReviewIsNotSentAndANonMembersIsRefused() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        AddReviewActivity empty = open(12);
        tap(empty.findViewById(R.id.button_add_review_done));
        settle();
        // The empty body is caught on the screen: the toast text is asserted, and quest 12 still
        // holds zero reviews afterwards.
        assertEquals("리뷰 내용이 존재하지 않습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, reviews(12).size());

        // mina is no member of quest 11: the backend refuses and the screen stays open
        AddReviewActivity outsider = open(11);
        shown((EditText) outsider.findViewById(R.id.edit_text_review_body)).setText("Looks nice.");
        tap(outsider.findViewById(R.id.button_add_review_done));
        settle();
        assertFalse(outsider.isFinishing());
        // The refused post adds nothing, so quest 11's list still holds the two reviews it started
        // with.
        assertEquals(2, reviews(11).size());
    }
}
