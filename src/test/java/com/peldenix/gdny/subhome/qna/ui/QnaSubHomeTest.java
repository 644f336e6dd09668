/*
 * Opens the Q&A sub-home for interest 21 under Robolectric, with the same interest saved locally,
 * and idles until the count and the first row have both bound. It then checks that the count reads
 * one and that the list holds that single question.
 */
package com.peldenix.gdny.subhome.qna.ui;

import static app.board.Screens.row;
import static app.board.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import app.board.Whole;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Q&A sub-home, as the home opens it: the questions of the user's interest, with their count. */
@RunWith(RobolectricTestRunner.class)
public class QnaSubHomeTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        // The saved interest matches the id passed in the screen's intent.
        app.local.save("interest_id", 21L);
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void listsTheInterestsQuestionsWithTheirCount() throws InterruptedException {
        SubHomeQnaActivity screen = Robolectric.buildActivity(SubHomeQnaActivity.class,
                SubHomeQnaIntentKtKt.newIntentForSubHomeQnaActivity(app.app, 21L)).setup().get();
        TextView count = screen.findViewById(R.id.tv_number_of_qna);
        RecyclerView list = screen.findViewById(R.id.recycler);
        // The count, the adapter and row 0 can arrive separately, so all three are awaited: at
        // most 500 rounds of idling plus 20 ms each, after which the asserts report any timeout.
        for (int i = 0; i < 500 && (count.getText().length() == 0 || list.getAdapter() == null || row(list, 0) == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The seed's one question of interest 21; its answer is not listed on its own.
        assertEquals("Questions: 1", Whole.onScreen(count).getText().toString());
        assertEquals("I keep getting the signs wrong.", text(list, 0, R.id.tv_content));
        // No second row: the list holds only the one question.
        assertNull(row(list, 1));
    }
}
