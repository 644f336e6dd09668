package com.peldenix.gdny.fifteen_qna.text_answer.ui;

import static app.board.Whole.shownText;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import app.qna.QnaBackend;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reading a text answer: its author, its body and the thanks it has had. */
@RunWith(RobolectricTestRunner.class)
public class ReadTextAnswerTest {
    private QnaBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = new QnaBackend("mina@example.com", "mina-pass-1");
    }

    @After
    public void stop() {
        backend.stop();
    }

    private ShowTextAnswerActivity open(long boardId) throws InterruptedException {
        ShowTextAnswerActivity screen = Robolectric.buildActivity(ShowTextAnswerActivity.class,
                ShowTextAnswerIntentsKt.newIntentForShowTextAnswerActivity(RuntimeEnvironment.getApplication(), boardId)).setup().get();
        TextView likes = screen.findViewById(R.id.tv_like_count);
        QnaBackend.await(() -> likes.getText().length() > 0);
        return screen;
    }

    @Test
    public void theAnswerShowsWithItsAuthorAndThanks() throws Exception {
        ShowTextAnswerActivity screen = open(2L);
        assertEquals("Teacher Han", shownText(screen.getWindow().getDecorView(), R.id.tv_nickname));
        assertEquals("(x - 2)(x - 3): 2 and 3 multiply to 6 and add up to 5, both with a minus sign.",
                shownText(screen.getWindow().getDecorView(), R.id.tv_answer));
        assertEquals("1", shownText(screen.getWindow().getDecorView(), R.id.tv_like_count));
    }
}
