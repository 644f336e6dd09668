/*
 * Opens the book search screen, types queries into its SearchView and polls until the result list
 * has bound a row, then checks the result count and the titles. The first test types two queries
 * in a row and expects results for the last only. It then taps the hit and reads the book's id,
 * name and price from the result intent. The second test searches a term with six hits and checks
 * the first page of five. It then drags the list up with synthetic touch events and expects the
 * sixth hit appended below.
 */
package com.peldenix.gdny.group.searchbook.ui;

import static app.board.Whole.onScreen;
import static app.board.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SearchView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.board.Whole;
import app.board.SignedInApp;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Attaching a book to a post: the editor's book search finds it by what is typed and hands it back. */
@RunWith(RobolectricTestRunner.class)
public class SearchBookTest {
    /**
     * Built before each test and stopped after it; its app is the context the search intents are
     * built from.
     */
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void findsABookAsTypedAndReturnsThePickedOne() throws Exception {
        SearchBookActivity activity = Robolectric.buildActivity(SearchBookActivity.class,
                SearchBookIntentsKt.newIntentForSearchBookActivity(app.app)).setup().get();
        // setQuery with submit false only changes the text, and the first query is replaced at
        // once, so the count below must come from the second query alone.
        onScreen((SearchView) activity.findViewById(R.id.search_view)).setQuery("press", false);
        onScreen((SearchView) activity.findViewById(R.id.search_view)).setQuery("quadratics", false);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        until(() -> list.getAdapter().getItemCount() > 0 && Screens.row(list, 0) != null);

        // Only the last text typed within the pause is searched: one hit counted, the workbook's row.
        assertEquals("1", Whole.shownText(activity.getWindow().getDecorView(), R.id.text_search_result_count));
        assertEquals("Factoring and Quadratics Workbook", Screens.text(list, 0, R.id.text_book_title));

        Screens.row(list, 0).performClick();
        // The result code and the picked book's extras are read right after the click, with no
        // wait.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("B1002", result.getStringExtra(SearchBookIntentsKt.INTENT_BOOK_GOODS_ID));
        assertEquals("Factoring and Quadratics Workbook", result.getStringExtra(SearchBookIntentsKt.INTENT_BOOK_GOODS_NAME));
        assertEquals(12000L, result.getLongExtra(SearchBookIntentsKt.INTENT_BOOK_PRICE, 0));
    }

    /** A finger dragged up the list, as a user pulls it on to its end. */
    private static void dragUp(RecyclerView list) {
        // The drag runs down the list's vertical middle from 80% to 20% of its height: for a 1000
        // px list, from y 800 to y 200.
        float x = list.getWidth() / 2f, from = list.getHeight() * 0.8f, to = list.getHeight() * 0.2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, from, 0));
        // Ten moves 20 ms apart each step the finger a tenth of the way, e.g. y 800 + (200 - 800)
        // x 1/10 = 740 at step 1, so the list scrolls as under a real drag.
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 20, MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 10, 0));
        }
        // The up event comes at 400 ms, 200 ms after the last move, and ends the gesture at the
        // target height.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 400, MotionEvent.ACTION_UP, x, to, 0));
    }

    @Test
    public void theNextPageOfHitsShowsBelowTheFirstWhenTheListIsPulledToItsEnd() throws Exception {
        SearchBookActivity activity = Robolectric.buildActivity(SearchBookActivity.class,
                SearchBookIntentsKt.newIntentForSearchBookActivity(app.app)).setup().get();
        onScreen((SearchView) activity.findViewById(R.id.search_view)).setQuery("workbook", false);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        until(() -> list.getAdapter().getItemCount() > 0 && Screens.row(list, 0) != null);
        // Six workbooks, five a page: the first page shows.
        assertEquals("6", Whole.shownText(activity.getWindow().getDecorView(), R.id.text_search_result_count));
        assertEquals("Factoring and Quadratics Workbook", Screens.text(list, 0, R.id.text_book_title));
        assertEquals("Physics Workbook", Screens.text(list, 4, R.id.text_book_title));

        // At the end of the list the next page is asked for; its book shows as the sixth row.
        dragUp(list);
        until(() -> list.getAdapter().getItemCount() == 6 && Screens.row(list, 5) != null);
        assertEquals("Chemistry Lab Workbook", Screens.text(list, 5, R.id.text_book_title));
        // The fifth row still shows the last book of the first page, so the next page was appended
        // below it rather than swapped in.
        assertEquals("Physics Workbook", Screens.text(list, 4, R.id.text_book_title));
    }
}
