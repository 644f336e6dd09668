/*
 * Covers the tutor detail screen as seen by three accounts: a student not yet accepted, an
 * accepted student, and the tutor who owns the class. Each test creates its own SignedInApp
 * session before calling open(), which builds the screen from the intent a search-result card
 * would use. open() then waits until the cost text is filled, as a sign the detail has loaded.
 * Assertions read both the views and the backend records kept in the session's stub through
 * TutorRoutes. Screens started from the detail are built from the intents it recorded.
 */
package com.peldenix.gdny.tutor.detail.ui;

import static app.board.Whole.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.board.SignedInApp;
import com.peldenix.gdny.tutor.search.view.TutorSearchActivity;
import com.peldenix.gdny.tutor.write.view.TutorWriteActivity;
import com.peldenix.talvaren.R;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.TutorRoutes;

/** A tutor's class: what it offers, bookmarking it, and asking for the tutor; the tutor's own view. */
@RunWith(RobolectricTestRunner.class)
public class TutorDetailActivityTest {
    private SignedInApp app;

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Polls up to 500 times at 20 ms intervals, which is about 10 seconds, and idles the main
     * looper each round so posted callbacks run. It returns without failing on timeout and leaves
     * the failure to the assertion that follows.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Within this file, 601 is the class id used for bookmarks, the editor URL and the shown flag;
     * 61 is the studies_id that new reviews carry; and 21 comes back as EXTRA_CONCERN_ID.
     */
    private TutorDetailActivity open() throws InterruptedException {
        // As a class card of the search result opens it.
        TutorDetailActivity screen = Robolectric.buildActivity(TutorDetailActivity.class,
                TutorDetailIntentsKt.newIntentForTutorDetailActivity(app.app, 61L, 601L, 21L, "Math", false)).setup().get();
        TextView cost = screen.findViewById(R.id.text_cost);
        await(() -> cost.getText().length() > 0);
        return screen;
    }

    @Test
    public void aStudentBookmarksTheClassAndAsksForTheTutor() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        TutorDetailActivity screen = open();

        // The fragment is looked up by the tag made from its simple class name, so its binding can
        // be read directly.
        TutorDetailFragment detail = (TutorDetailFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(TutorDetailFragment.class.getSimpleName());
        // The host name fills after the cost, so this needs its own wait.
        await(() -> detail.binding.includeTutorHost.textHostName.getText().toString().contains("Teacher Han"));
        assertEquals("Algebra from the ground up", onScreen(detail.binding.includeTutorHost.textHostTitle).getText().toString());
        assertTrue(onScreen(detail.binding.includeTutorHost.textHostName).getText().toString().contains("Teacher Han"));
        assertEquals("서울특별시 강남구 역삼동", onScreen((TextView) screen.findViewById(R.id.text_location)).getText().toString());
        // The price is shown to the tutor's accepted students only.
        assertEquals(screen.getString(R.string.tutor_detail_info_cost_desc), onScreen((TextView) screen.findViewById(R.id.text_cost)).getText().toString());
        // Below, the tutor's reviews in this interest: their count and the newest first.
        await(() -> detail.binding.includeTutorReview.textTutorReviewCount.length() > 0);
        // The count line reads two reviews for this interest.
        assertEquals("총2개의 리뷰", onScreen(detail.binding.includeTutorReview.textTutorReviewCount).getText().toString());
        RecyclerView reviews = screen.findViewById(R.id.recycler_tutor_review);
        assertEquals("joon@example.com", Screens.text(reviews, 0, R.id.text_review_name));
        assertEquals("Clear and quick.", Screens.text(reviews, 0, R.id.text_review_body));

        Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
        // A student gets no edit action; the tutor test checks the opposite.
        assertNull(menu.findItem(R.id.action_edit));
        // Goes through ToolbarMenus so the tap works whether bookmark is laid out as a button or
        // sits in the overflow menu.
        ToolbarMenus.tap(screen.findViewById(R.id.toolbar), R.id.action_bookmark);
        // The bookmark reaches the backend asynchronously, so the wait ends once any entry exists,
        // and the next line checks that there is exactly one.
        await(() -> !TutorRoutes.classBookmarksOf(app.stub, 601L).isEmpty());
        assertEquals(Collections.singletonList(1L), TutorRoutes.classBookmarksOf(app.stub, 601L));

        onScreen(screen.findViewById(R.id.button_participation)).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TutorSearchActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 separates a missing extra from the 21 passed in open().
        assertEquals(21L, next.getLongExtra("EXTRA_CONCERN_ID", -1L));
    }

    @Test
    public void anAcceptedStudentSeesThePriceAndAsksNoMore() throws Exception {
        app = new SignedInApp("joon@example.com", "joon-pass-2");
        TutorDetailActivity screen = open();

        // The price is formatted with a thousands separator.
        assertTrue(onScreen((TextView) screen.findViewById(R.id.text_cost)).getText().toString().startsWith("30,000"));
        assertEquals(View.GONE, screen.findViewById(R.id.button_participation).getVisibility());
    }

    @Test
    public void theTutorSeesTheirOwnClassToEditNotToAskFor() throws Exception {
        app = new SignedInApp("han@example.com", "han-pass-3");
        TutorDetailActivity screen = open();

        Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
        assertNotNull(menu.findItem(R.id.action_edit));
        assertNull(menu.findItem(R.id.action_bookmark));
        assertEquals(View.GONE, screen.findViewById(R.id.button_participation).getVisibility());
    }

    /**
     * The same tag lookup as in the first test, shared by the later tests.
     */
    private TutorDetailFragment detailOf(TutorDetailActivity screen) {
        return (TutorDetailFragment) screen.getSupportFragmentManager().findFragmentByTag(TutorDetailFragment.class.getSimpleName());
    }

    @Test
    public void anAcceptedStudentWritesAReview() throws Exception {
        app = new SignedInApp("joon@example.com", "joon-pass-2");
        TutorDetailActivity screen = open();
        TutorDetailFragment detail = detailOf(screen);
        // The review button's handler needs the authorization answer, so the wait lasts until that
        // LiveData holds a value.
        await(() -> detail.binding.getReviewViewModel().isAuthorizedToWrite().getValue() != null);
        // Drains the activities started during setup, so the next read returns only what the click
        // starts.
        while (shadowOf(screen).getNextStartedActivity() != null) { }

        onScreen(detail.binding.includeTutorReview.buttonCreateReview).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TutorReviewAddActivity.class.getName(), next.getComponent().getClassName());
        TutorReviewAddActivity add = Robolectric.buildActivity(TutorReviewAddActivity.class, next).setup().get();
        onScreen((RatingBar) add.findViewById(R.id.rating_review)).setRating(4f);
        onScreen((EditText) add.findViewById(R.id.edit_review)).setText("Explains every step twice.");
        onScreen(add.findViewById(R.id.button_submit)).performClick();
        await(add::isFinishing);

        assertTrue(add.isFinishing());
        // The review must carry the studies id 61 passed in open(), the typed text, and the score
        // 4 set on the rating bar.
        assertTrue(TutorRoutes.reviewsBy(app.stub, 2L).stream().anyMatch(r -> r.get("studies_id").getAsLong() == 61L
                && "Explains every step twice.".equals(r.get("contents").getAsString()) && r.get("scores").getAsLong() == 4L));
    }

    @Test
    public void aStudentTheTutorHasNotAcceptedIsToldToJoinFirst() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        TutorDetailActivity screen = open();
        TutorDetailFragment detail = detailOf(screen);
        await(() -> detail.binding.getReviewViewModel().isAuthorizedToWrite().getValue() != null);
        while (shadowOf(screen).getNextStartedActivity() != null) { }

        onScreen(detail.binding.includeTutorReview.buttonCreateReview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(screen.getString(R.string.tutor_detail_notice_join_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTutorOpensTheEditorAndHidesTheClassInItsSettings() throws Exception {
        app = new SignedInApp("han@example.com", "han-pass-3");
        TutorDetailActivity screen = open();
        // Both toolbar taps below read their intent from the queue, so it must start empty.
        while (shadowOf(screen).getNextStartedActivity() != null) { }

        ToolbarMenus.tap(screen.findViewById(R.id.toolbar), R.id.action_edit);
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(TutorWriteActivity.class.getName(), edit.getComponent().getClassName());
        TutorWriteActivity writer = Robolectric.buildActivity(TutorWriteActivity.class, edit).setup().get();
        // The editor loads the write page for class 601.
        assertTrue(shadowOf((WebView) writer.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("m/tutor/main/write?classe_id=601"));

        // The same detail screen serves the second tap, since the editor was only built from an
        // intent and not shown over it.
        ToolbarMenus.tap(screen.findViewById(R.id.toolbar), R.id.action_settings);
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(TutorSettingActivity.class.getName(), settings.getComponent().getClassName());
        TutorSettingActivity setting = Robolectric.buildActivity(TutorSettingActivity.class, settings).setup().get();
        CompoundButton shown = setting.findViewById(R.id.switch_class_exposure);
        // The switch is checked only after the settings load, so the wait comes before the
        // assertion.
        await(shown::isChecked);
        assertTrue(shown.isChecked());
        onScreen(shown).performClick();
        // Turning the switch off must reach the backend, which then reports class 601 as not
        // shown.
        await(() -> !TutorRoutes.classShown(app.stub, 601L));
        assertFalse(TutorRoutes.classShown(app.stub, 601L));
    }
}
