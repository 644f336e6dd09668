package com.peldenix.gdny.video15s.replylist.question.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.qna.QnaBackend;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The replies to a question: the question on top, its answers laid out below with their count. */
@RunWith(RobolectricTestRunner.class)
public class QuestionRepliesTest {
    private QnaBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = new QnaBackend("mina@example.com", "mina-pass-1");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theQuestionAndItsRepliesAreShown() throws Exception {
        Intent intent = QuestionReplyListIntentKt.newIntentForQuestionReplyListActivity(RuntimeEnvironment.getApplication(), 1L);
        QuestionReplyListActivity screen = Robolectric.buildActivity(QuestionReplyListActivity.class, intent).setup().get();
        TextView question = screen.findViewById(R.id.text_question);
        QnaBackend.await(() -> question.getText().length() > 0);

        assertEquals("I keep getting the signs wrong.", question.getText().toString());
        assertEquals(screen.getString(R.string.video15s_reply_list_count, "1"),
                ((TextView) screen.findViewById(R.id.text_count_answer)).getText().toString());
        RecyclerView replies = screen.findViewById(R.id.recycler_15s_list);
        QnaBackend.await(() -> replies.getChildCount() > 0);
        assertEquals(1, replies.getChildCount());
        assertTrue(replies.getChildAt(0).isShown());
        assertTrue(replies.getChildAt(0).getHeight() > 0);
    }
}
