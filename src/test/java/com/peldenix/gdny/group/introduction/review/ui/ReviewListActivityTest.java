/*
 * Reaches the review list the way a user does. It opens the not-yet-started reading challenge's
 * detail from the quest list, waits for its info tab's review rows, taps the review list button
 * and builds ReviewListActivity from the intent that tap started. bodies reads row texts in
 * adapter order, and row finds one review's row by its text. The manager's test pins the older
 * review and expects it first, with its button relabelled; the member's test checks which of pin,
 * edit and delete each row shows.
 */
package com.peldenix.gdny.group.introduction.review.ui;

import static com.peldenix.gdny.quest.QuestTesting.openDetailFromList;
import static com.peldenix.gdny.quest.QuestTesting.settle;
import static com.peldenix.gdny.quest.QuestTesting.shown;
import static com.peldenix.gdny.quest.QuestTesting.signIn;
import static com.peldenix.gdny.quest.QuestTesting.tap;
import static com.peldenix.gdny.quest.QuestTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.peldenix.gdny.quest.detail.ui.QuestDetailActivity;
import app.board.Screens;
import app.board.SignedInApp;
import com.peldenix.talvaren.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A quest's reviews as its detail screen opens them: read them, and (its manager) pin one on top. */
@RunWith(RobolectricTestRunner.class)
public class ReviewListActivityTest {
    /**
     * Set by each test's signIn call and released by stop after each test.
     */
    private SignedInApp session;

    @After
    public void stop() {
        session.stop();
    }

    /** The reviews of the quest not yet started, as its detail's info tab opens them (the review list button under its reviews). */
    private ReviewListActivity open() throws Exception {
        QuestDetailActivity detail = openDetailFromList("challenge", R.id.radio_button_filter_open, "Morning reading challenge");
        // The lookup is made under the detail's pager, where the info tab's review rows are laid
        // out.
        RecyclerView reviews = ((ViewPager) detail.findViewById(R.id.viewpager_quest_detail)).findViewById(R.id.recycler_quest_review_item);
        until(() -> Screens.row(reviews, 0) != null);
        // Cleared so that the next started activity read below is the one the review list button
        // launches.
        shadowOf(detail).clearNextStartedActivities();
        tap(detail.findViewById(R.id.button_quest_review_list));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReviewListActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ReviewListActivity.class, next).setup().get();
    }

    private static List<String> bodies(ReviewListActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view_review);
        List<String> out = new ArrayList<>();
        // Tolerates a null adapter and stops at the adapter's count, giving an empty list until
        // the reviews load; the until(size == 2) polls rely on this.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = Screens.row(list, i);
            TextView body = row == null ? null : row.findViewById(R.id.text_review_body);
            // Rows not yet laid out, or with an empty body, are left out, so the size counts only
            // reviews actually shown.
            if (body != null && body.length() > 0) out.add(body.getText().toString());
        }
        return out;
    }

    /** The row showing the review with this text. */
    private static View row(ReviewListActivity activity, String body) {
        return Screens.rowWith(activity.findViewById(R.id.recycler_view_review), R.id.text_review_body, body);
    }

    @Test
    public void theManagerReadsTheReviewsAndPinsOne() throws Exception {
        session = signIn("han@example.com", "han-pass-3");
        ReviewListActivity activity = open();
        until(() -> bodies(activity).size() == 2);
        // newest first
        assertEquals(java.util.Arrays.asList("The daily photo rule works.", "Kept me reading every morning."), bodies(activity));

        // the quest's own manager sees the pin button of each review; pinning the older one lifts it to the top
        View older = row(activity, "Kept me reading every morning.");
        // The manager's row shows the pin area, which the member's test below expects to be
        // hidden.
        shown(older.findViewById(R.id.constraintLayout_pin));
        tap(older.findViewById(R.id.button_review_pin));
        until(() -> bodies(activity).get(0).equals("Kept me reading every morning."));
        assertEquals("Kept me reading every morning.", bodies(activity).get(0));
        // The row is found again by its text, since pinning reorders the list, and its pin button
        // now carries the other label.
        assertEquals("리뷰 고정 해제하기", ((TextView) row(activity, "Kept me reading every morning.").findViewById(R.id.button_review_pin)).getText().toString());
    }

    @Test
    public void aMemberSeesNoPinButtonAndOnlyEditsTheirOwnReview() throws Exception {
        session = signIn("joon@example.com", "joon-pass-2");
        ReviewListActivity activity = open();
        until(() -> bodies(activity).size() == 2);
        // Waits further after both bodies appear, before the buttons' visibility is read; the rows
        // are then found by text, not by position.
        settle();
        View others = row(activity, "The daily photo rule works.");
        View mine = row(activity, "Kept me reading every morning.");
        // the row shows no pin, edit or delete on another's review; on one's own, edit and delete
        assertFalse(others.findViewById(R.id.button_review_pin).isShown());
        assertFalse(others.findViewById(R.id.button_review_edit).isShown());
        assertFalse(others.findViewById(R.id.button_review_delete).isShown());
        assertFalse(mine.findViewById(R.id.button_review_pin).isShown());
        shown(mine.findViewById(R.id.button_review_edit));
        shown(mine.findViewById(R.id.button_review_delete));
    }
}
