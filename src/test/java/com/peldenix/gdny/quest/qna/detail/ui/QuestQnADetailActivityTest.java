/*
 * Opens QuestQnADetailActivity for quest 12 through its newInstance intent, each time with a board
 * id. On one board the signed-in account sees the question title, the body and the options button.
 * On another board the screen loads, but the options button is GONE. After that session is
 * stopped, a second account signs in, and the first board's title stays empty for it.
 */
package com.peldenix.gdny.quest.qna.detail.ui;

import static com.peldenix.gdny.quest.QuestTesting.settle;
import static com.peldenix.gdny.quest.QuestTesting.shown;
import static com.peldenix.gdny.quest.QuestTesting.shownText;
import static com.peldenix.gdny.quest.QuestTesting.signIn;
import static com.peldenix.gdny.quest.QuestTesting.until;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import app.board.SignedInApp;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A question on a quest's Q&A board: its members read it; only its writer (or the quest's staff) gets its options. */
@RunWith(RobolectricTestRunner.class)
public class QuestQnADetailActivityTest {
    private SignedInApp session;

    @After
    public void stop() {
        session.stop();
    }

    /**
     * The quest id is fixed at 12; the board id and the last argument are passed through to
     * newInstance as given.
     */
    private QuestQnADetailActivity open(long boardId) {
        return Robolectric.buildActivity(QuestQnADetailActivity.class,
                QuestQnADetailActivity.newInstance(RuntimeEnvironment.getApplication(), 12L, boardId, "user")).setup().get();
    }

    @Test
    public void itsWriterReadsTheQuestion() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        QuestQnADetailActivity activity = open(801);
        TextView title = activity.findViewById(R.id.text_show_all_question);
        // The question loads asynchronously, so the test waits on the title text before asserting.
        until(() -> "Why is my DP solution slow?".equals(title.getText().toString()));
        assertEquals("Why is my DP solution slow?", shownText(activity, R.id.text_show_all_question));
        assertEquals("It passes small inputs but times out on large ones.", shownText(activity, R.id.text_feed_body_qa));
        shown(activity.findViewById(R.id.button_show_all_accuses_qna));
    }

    @Test
    public void aMembersOtherBoardHasNoOptionsAndAnOutsiderSeesNothing() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        QuestQnADetailActivity material = open(802);
        TextView title = material.findViewById(R.id.text_show_all_question);
        until(() -> "Week 1 problem set".equals(title.getText().toString()));
        // The board's title loaded, yet the options button stays GONE for this account.
        assertEquals(View.GONE, material.findViewById(R.id.button_show_all_accuses_qna).getVisibility());
        // Stopped here so the next signIn starts a fresh session; @After stops only the one left
        // in the field.
        session.stop();

        // joon is no member of quest 12: the board is refused and stays empty
        session = signIn("joon@example.com", "joon-pass-2");
        QuestQnADetailActivity outsider = open(801);
        // Nothing is expected to appear, so the test settles pending work instead of waiting for a
        // value, then checks the title is still empty.
        settle();
        assertEquals("", ((TextView) outsider.findViewById(R.id.text_show_all_question)).getText().toString());
    }
}
