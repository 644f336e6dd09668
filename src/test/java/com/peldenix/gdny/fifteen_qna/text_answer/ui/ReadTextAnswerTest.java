/*
 * Opens an answer's chat room through QnaAnswerChatTest.open and waits on the test clock until the
 * received-text card is laid out and visible. It taps that card and checks that the started intent
 * targets ShowTextAnswerActivity. That same intent builds the text-answer screen, whose nickname,
 * answer body and like count are read once the like count has loaded.
 */
package com.peldenix.gdny.fifteen_qna.text_answer.ui;

import static app.board.Whole.onScreen;
import static app.board.Whole.shownText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.board.SignedInApp;
import app.qna.QnaBackend;
import com.peldenix.gdny.ui.qna_chat.ui.QnaAnswerChatActivity;
import com.peldenix.gdny.ui.qna_chat.ui.QnaAnswerChatTest;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reading a text answer from its room's card: its author, its body and the thanks it has had. */
@RunWith(RobolectricTestRunner.class)
public class ReadTextAnswerTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        // joon asked question 1; Teacher Han's text answer 2 is its room.
        app = new SignedInApp("joon@example.com", "joon-pass-2").onboarded(21L);
    }

    @After
    public void stop() {
        app.stop();
    }

    /** The answer's card laid out in the room's chat, once it shows. */
    private static View card(QnaAnswerChatActivity room) {
        // The chat list may be absent, or may have no adapter yet while the room loads, so the
        // loop guards both and returns null, letting awaitOnClock keep polling.
        RecyclerView chat = room.findViewById(R.id.recycler_chat_ing);
        for (int i = 0; chat != null && chat.getAdapter() != null && i < chat.getAdapter().getItemCount(); i++) {
            View row = Screens.row(chat, i);
            View card = row == null ? null : row.findViewById(R.id.layout_chat_receive_text);
            // A bound row whose card is not visible is skipped, so the first visible received-text
            // card is the one returned.
            if (card != null && card.isShown()) return card;
        }
        return null;
    }

    @Test
    public void theAnswerShowsWithItsAuthorAndThanks() throws Exception {
        QnaAnswerChatActivity room = QnaAnswerChatTest.open();
        QnaBackend.awaitOnClock(() -> card(room) != null);
        // Clears earlier recorded starts so getNextStartedActivity below returns the one this tap
        // fires, not one queued while the room opened.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        onScreen(card(room)).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShowTextAnswerActivity.class.getName(), next.getComponent().getClassName());

        ShowTextAnswerActivity screen = Robolectric.buildActivity(ShowTextAnswerActivity.class, next).setup().get();
        TextView likes = screen.findViewById(R.id.tv_like_count);
        // A non-empty like count marks that the answer's data has arrived and been bound, so the
        // other fields are read only after it.
        QnaBackend.await(() -> likes.getText().length() > 0);
        assertEquals("Teacher Han", shownText(screen.getWindow().getDecorView(), R.id.tv_nickname));
        assertEquals("(x - 2)(x - 3): 2 and 3 multiply to 6 and add up to 5, both with a minus sign.",
                shownText(screen.getWindow().getDecorView(), R.id.tv_answer));
        assertEquals("1", shownText(screen.getWindow().getDecorView(), R.id.tv_like_count));
    }
}
