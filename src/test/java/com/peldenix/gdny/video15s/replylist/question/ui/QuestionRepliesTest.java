/*
 * Checks the 15-second reply list against the stub backend, with mina signed in through
 * `SignedInApp`. One test posts a video answer to joon's question, then switches to the homework
 * tab and finds the popular row by its video response list. It taps that row's "all" to start the
 * reply list from the fired intent, then taps the only answer row and checks the room intent it
 * fires. The other test saves the list's state, destroys it and rebuilds it from the same intent
 * and bundle.
 */
package com.peldenix.gdny.video15s.replylist.question.ui;

import static app.board.Whole.onScreen;
import static app.board.Whole.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.board.SignedInApp;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.gdny.mypage.qna.VideoAnswers;
import com.peldenix.gdny.ui.qna_chat.ui.QnaAnswerChatActivity;
import com.peldenix.talvaren.R;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The 15-second replies to a question, opened from the photo questions page's popular module (the
 * question with the most 15-second answers): the question on top, its 15-second answers below.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionRepliesTest {
    /**
     * Created before each test and stopped after it; its `app` field is the application whose
     * started activities the test reads.
     */
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1").onboarded(21L);
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void thePopularQuestionsRepliesAreItsFifteenSecondAnswers() throws Exception {
        // mina answers joon's factoring question (which holds Teacher Han's text answer) with a video.
        VideoAnswers.post(app, 1L, "Both roots are positive, so both factors subtract.");

        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Switches the bottom navigation to the homework tab, where the popular module's list
        // appears.
        onScreen(main.findViewById(R.id.view_badgedbottomnavigation).findViewById(R.id.action_homework)).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.until(() -> main.findViewById(R.id.recycler_photo_qna_hot) != null);
        RecyclerView page = main.findViewById(R.id.recycler_photo_qna_hot);
        // A one-element array lets the polling lambda keep the row it finds.
        View[] popular = new View[1];
        Screens.until(() -> {
            // Stops at the first row holding a video response list, the popular question's row.
            for (int i = 0; page.getAdapter() != null && i < page.getAdapter().getItemCount() && popular[0] == null; i++) {
                View row = Screens.row(page, i);
                if (row != null && row.findViewById(R.id.recycler_video_response) != null) popular[0] = row;
            }
            return popular[0] != null;
        });
        assertEquals("I keep getting the signs wrong.", onScreen((TextView) popular[0].findViewById(R.id.tv_title)).getText().toString());

        // Its "all" opens the replies: only the 15-second answer, not Teacher Han's text answer.
        while (shadowOf(app.app).getNextStartedActivity() != null) { }
        // Earlier starts were drained just before, so the next intent read is the one from this
        // tap.
        onScreen(popular[0].findViewById(R.id.layout_more)).performClick();
        Intent replies = shadowOf(app.app).getNextStartedActivity();
        assertEquals(QuestionReplyListActivity.class.getName(), replies.getComponent().getClassName());
        QuestionReplyListActivity screen = Robolectric.buildActivity(QuestionReplyListActivity.class, replies).setup().get();
        TextView question = screen.findViewById(R.id.text_question);
        Screens.until(() -> question.getText().length() > 0);
        assertEquals("I keep getting the signs wrong.", shownText(screen.getWindow().getDecorView(), R.id.text_question));
        // The count shows "1", only the video answer; Teacher Han's text answer is not counted.
        assertEquals(screen.getString(R.string.video15s_reply_list_count, "1"),
                shownText(screen.getWindow().getDecorView(), R.id.text_count_answer));
        RecyclerView answers = screen.findViewById(R.id.recycler_15s_list);
        Screens.until(() -> answers.getAdapter() != null && answers.getAdapter().getItemCount() > 0 && Screens.row(answers, 0) != null);
        // No row at position 1 means only one answer is listed.
        assertNull(Screens.row(answers, 1));

        // The answer's row opens its room: the question and that answer.
        while (shadowOf(app.app).getNextStartedActivity() != null) { }
        Screens.row(answers, 0).performClick();
        Intent room = shadowOf(app.app).getNextStartedActivity();
        assertNotNull(room);
        assertEquals(QnaAnswerChatActivity.class.getName(), room.getComponent().getClassName());
        // The room is opened for board 1, the question the answer belongs to.
        assertEquals(1L, room.getLongExtra("INTENT_BOARD_ID", -1L));
    }

    @Test
    public void theRepliesKeepTheirQuestionWhenTheSystemRebuildsTheScreen() throws Exception {
        Intent intent = QuestionReplyListIntentKt.newIntentForQuestionReplyListActivity(app.app, 1L);
        ActivityController<QuestionReplyListActivity> first = Robolectric.buildActivity(QuestionReplyListActivity.class, intent).setup();
        Bundle saved = new Bundle();
        // The system ends the app in the background and later rebuilds the screen from its saved state.
        first.pause().stop().saveInstanceState(saved).destroy();
        // `setup(saved)` hands the saved bundle to the rebuilt screen, built from the same intent
        // as the first.
        QuestionReplyListActivity screen = Robolectric.buildActivity(QuestionReplyListActivity.class, intent).setup(saved).get();

        TextView question = screen.findViewById(R.id.text_question);
        Screens.until(() -> question.getText().length() > 0);
        assertEquals("I keep getting the signs wrong.", shownText(screen.getWindow().getDecorView(), R.id.text_question));
    }
}
