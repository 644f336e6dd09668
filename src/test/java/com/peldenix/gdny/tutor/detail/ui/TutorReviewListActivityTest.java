/*
 * Checks the review list for one tutor's class while signed in as a student who wrote one of its
 * reviews. The @Before method opens the list through its intent from a plain FragmentActivity and
 * waits for the first row. The tests then compare the shown rows against the review ids the
 * backend holds. Deleting goes through the row's delete button and the positive button of the
 * latest dialog.
 */
package com.peldenix.gdny.tutor.detail.ui;

import static app.board.Whole.onScreen;
import static app.board.Screens.row;
import static app.board.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import com.peldenix.talvaren.R;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.TutorRoutes;

/** A tutor's reviews: the shown ones are listed; a writer deletes their own, not another's. */
@RunWith(RobolectricTestRunner.class)
public class TutorReviewListActivityTest {
    private SignedInApp app;
    private TutorReviewListActivity screen;
    private RecyclerView list;

    @Before
    public void open() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        FragmentActivity detail = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen = Robolectric.buildActivity(TutorReviewListActivity.class,
                TutorReviewListIntentsKt.newIntentForReviewListActivity(detail, 21L, 61L)).setup().get();
        list = screen.findViewById(R.id.recycler_review_list);
        // Rows appear after an asynchronous load; Screens.row gives null until row 0 exists.
        await(() -> row(list, 0) != null);
    }

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Same bounded poll as in the detail test, at most about 10 seconds, and it never fails by
     * itself.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The delete on a review's row, as the row shows it, confirmed in its dialog. */
    private static void deleteConfirmed(View row) {
        View delete = row.findViewById(R.id.button_review_delete);
        onScreen(delete).performClick();
        // The confirmation is the latest dialog shown; its positive button performs the delete.
        onScreen(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE)).performClick();
    }

    @Test
    public void theShownReviewsAreListedAndTheWriterDeletesTheirs() throws Exception {
        // The hidden one is not listed.
        assertEquals("Clear and quick.", text(list, 0, R.id.text_review_body));
        assertEquals("Quadratics finally make sense.", text(list, 1, R.id.text_review_body));
        // Only two of the stored reviews are listed.
        assertNull(row(list, 2));

        // Mina's own review, the second row.
        deleteConfirmed(row(list, 1));
        // Waits for both sides: the backend drops to two ids and the list drops to one row,
        // because the store keeps a review the list does not show.
        await(() -> TutorRoutes.reviewIdsOf(app.stub, 61L).size() == 2 && row(list, 1) == null && row(list, 0) != null);
        assertEquals("Clear and quick.", text(list, 0, R.id.text_review_body));
        assertNull(row(list, 1));
        // Review 801 was the deleted one; 802 and 803 remain.
        assertEquals(Arrays.asList(802L, 803L), TutorRoutes.reviewIdsOf(app.stub, 61L));
    }

    @Test
    public void anotherWritersReviewOffersNoEditOrDelete() throws Exception {
        View theirs = row(list, 0);
        assertEquals("Clear and quick.", text(list, 0, R.id.text_review_body));
        // Another writer's row hides both actions, so isShown is false even though the views
        // exist.
        assertFalse(theirs.findViewById(R.id.button_review_delete).isShown());
        assertFalse(theirs.findViewById(R.id.button_review_edit).isShown());
        // All three ids remain, so nothing was deleted.
        assertEquals(Arrays.asList(801L, 802L, 803L), TutorRoutes.reviewIdsOf(app.stub, 61L));
    }
}
