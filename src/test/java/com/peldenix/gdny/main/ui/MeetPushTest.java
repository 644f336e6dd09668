package com.peldenix.gdny.main.ui;

import static app.board.Whole.onScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import app.board.SignedInApp;
import app.board.Whole;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.peldenix.gdny.mypage.ui.meet.MeetApplyDialogFragment;
import com.peldenix.talvaren.R;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.TutorRoutes;

/**
 * A meet's client acts on its pushes: reads why the host rejected the application or that the meet
 * broke and is refunded, and reviews a meet its host finished.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetPushTest {
    private SignedInApp app;
    private MainActivity main;
    private ActivityController<MainActivity> controller;

    @Before
    public void signIn() throws Exception {
        // joon is the client of Teacher Han's meets 2 (finished), 3 (rejected, with a reason) and 4
        // (broken) (seed-live.json).
        app = new SignedInApp("joon@example.com", "joon-pass-2").onboarded(21L);
    }

    @After
    public void stop() {
        app.stub.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static Intent push(String type, String meetId) {
        return new Intent().putExtra("notification_type", type).putExtra("board_id", meetId);
    }

    /** The main screen as the push handler opens it for the push; the meet dialog it shows. */
    private View openPush(String type, String meetId) throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class, push(type, meetId)).setup();
        main = controller.get();
        return shownDialog();
    }

    /** The view of the meet dialog, once it shows. */
    private View shownDialog() throws InterruptedException {
        await(() -> dialog() != null && dialog().getView() != null);
        return dialog().getView();
    }

    private MeetApplyDialogFragment dialog() {
        return (MeetApplyDialogFragment) main.getSupportFragmentManager().findFragmentByTag("MeetDialog");
    }

    @Test
    public void theClientReadsTheHostsReasonForTheRejection() throws Exception {
        View view = openPush("MEET_REJECT", "3");
        assertEquals(String.format(main.getString(R.string.dialog_meet_reject), "Teacher Han"),
                Whole.shownText(view, R.id.text_voice_call_title));
        assertEquals("I am away that week; please apply again next month.",
                Whole.shownText(view, R.id.textView_reason));

        onScreen(view.findViewById(R.id.button_deny_ok)).performClick();
        await(() -> dialog() == null);
        assertNull(dialog());
    }

    @Test
    public void aBrokenMeetShowsTheRefundNoticeUntilItsButton() throws Exception {
        View view = openPush("MEET_NOT", "4");
        assertEquals(String.format(main.getString(R.string.dialog_meet_refund), "Teacher Han"),
                Whole.shownText(view, R.id.text_broken_name));
        // Without a reason from the host the notice shows the general refund text.
        assertEquals(main.getString(R.string.dialog_meet_refund_desc),
                Whole.shownText(view, R.id.tv_reject_reason));

        onScreen(view.findViewById(R.id.button_refund_ok)).performClick();
        await(() -> dialog() == null);
        assertNull(dialog());
    }

    /** The review dialog a MEET_COMPLETE push opens for the finished meet 2. */
    private View openReview() throws Exception {
        View view = openPush("MEET_COMPLETE", "2");
        assertEquals(String.format(main.getString(R.string.dialog_meet_review), "Teacher Han"),
                Whole.shownText(view, R.id.text_title));
        return view;
    }

    /** Rates the finished meet 2 with four stars and a line in its review dialog, and sends it. */
    private void sendReview(View view) throws InterruptedException {
        onScreen((TextInputEditText) view.findViewById(R.id.et_review)).setText("Clear and patient.");
        onScreen((RatingBar) view.findViewById(R.id.rating_review)).setRating(4f);
        onScreen(view.findViewById(R.id.button_review_send)).performClick();
        await(() -> TutorRoutes.meetReviewOf(app.stub, 2L) != null && dialog() == null);
    }

    @Test
    public void theClientRatesAndReviewsTheFinishedMeet() throws Exception {
        sendReview(openReview());

        JsonObject review = TutorRoutes.meetReviewOf(app.stub, 2L);
        assertEquals(2L, review.get("user_id").getAsLong());
        assertEquals("Clear and patient.", review.get("body").getAsString());
        assertEquals(4.0, review.get("rating").getAsDouble(), 0.0);
        assertEquals(main.getString(R.string.toast_complete_review), ShadowToast.getTextOfLatestToast());
        assertNull(dialog());
    }

    @Test
    public void aPushAfterTheReviewKeepsItsOwnDialogOpen() throws Exception {
        sendReview(openReview());

        // The rejection of meet 3 arrives while the main screen is still open.
        controller.newIntent(push("MEET_REJECT", "3"));
        View view = shownDialog();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        // The answer to the review sent before does not close the notice.
        assertFalse(dialog() == null);
        assertEquals("I am away that week; please apply again next month.",
                Whole.shownText(view, R.id.textView_reason));
    }

    @Test
    public void aReviewWithoutARatingIsNotTaken() throws Exception {
        View view = openReview();
        onScreen((TextInputEditText) view.findViewById(R.id.et_review)).setText("Clear and patient.");
        onScreen(view.findViewById(R.id.button_review_send)).performClick();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertNull(TutorRoutes.meetReviewOf(app.stub, 2L));
        // No thanks, and the dialog stays open for a rating.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(dialog() == null);
    }
}
