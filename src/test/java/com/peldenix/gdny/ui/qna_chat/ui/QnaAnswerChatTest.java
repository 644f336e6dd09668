package com.peldenix.gdny.ui.qna_chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import androidx.recyclerview.widget.RecyclerView;
import com.peldenix.talvaren.R.id;
import app.qna.QnaBackend;
import app.qna.reply.model.QnaChatModel;
import app.qna.answer.di.QnaRoomViewModel;
import com.peldenix.gdny.repository.qna.model.ReviewResult;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A text question's answer room: the questioner reads the answer and the chat, then rates the answer. */
@RunWith(RobolectricTestRunner.class)
public class QnaAnswerChatTest {
    private QnaBackend backend;

    @Before
    public void signIn() throws Exception {
        // joon asked question 1; Teacher Han's answer 2 is its room.
        backend = new QnaBackend("joon@example.com", "joon-pass-2");
    }

    @After
    public void stop() {
        backend.stop();
    }

    private QnaAnswerChatActivity open(long boardId, long roomId) {
        Intent intent = QnaAnswerChatActivityKtKt.newIntentForQnaAnswerChatActivity(RuntimeEnvironment.getApplication(), boardId, roomId);
        ActivityController<QnaAnswerChatActivity> controller = Robolectric.buildActivity(QnaAnswerChatActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void theRoomShowsTheQuestionTheAnswerAndTheChat() throws Exception {
        QnaAnswerChatActivity activity = open(1L, 2L);
        RecyclerView list = activity.findViewById(id.recycler_chat_ing);
        QnaBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);

        QnaAnswerChatFragment fragment = (QnaAnswerChatFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment");
        List<String> messages = new ArrayList<>();
        for (QnaChatModel m : fragment.getViewModel$main().getChatList().getValue()) messages.add(m.getMessage());
        for (QnaChatModel m : fragment.getViewModel$main().getQuestionList().getValue()) messages.add(m.getMessage());
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(messages.contains("Why do both numbers get a minus sign?"));
        assertTrue(messages.contains("Because they must add up to -5 while multiplying to +6."));
        assertTrue(messages.contains("I keep getting the signs wrong."));
        assertTrue(messages.get(messages.size() - 2).startsWith("(x - 2)(x - 3)"));
    }

    @Test
    public void theQuestionerRatesTheAnswerThroughTheReviewDialog() throws Exception {
        QnaAnswerChatActivity activity = open(1L, 2L);
        QnaAnswerChatFragment fragment = (QnaAnswerChatFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment");
        QnaRoomViewModel viewModel = fragment.getViewModel$main();
        boolean[] sent = new boolean[2];
        // The dialog as the room's review button opens it, sending a question review ("0").
        ReviewDialogFragment dialog = ReviewDialogFragment.Companion.newInstance();
        dialog.setEvent((rating, body) -> {
            viewModel.sendReview(fragment.getBoardId$main(), fragment.getRoomId$main(), rating, "0", body, ok -> {
                sent[0] = true;
                sent[1] = ok;
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
        dialog.showNow(fragment.getChildFragmentManager(), "ReviewDialogFragment");
        ((RatingBar) dialog.requireView().findViewById(id.ratingBar)).setRating(4f);
        ((EditText) dialog.requireView().findViewById(id.et_review)).setText("Clear, thanks!");
        dialog.requireView().findViewById(id.btn_completed).performClick();
        QnaBackend.await(() -> sent[0]);
        assertTrue(sent[1]);

        List<List<ReviewResult>> read = new ArrayList<>();
        viewModel.getReview(1L, 2L, reviews -> {
            read.add(reviews);
            return kotlin.Unit.INSTANCE;
        });
        QnaBackend.await(() -> !read.isEmpty());
        assertEquals(1, read.get(0).size());
        assertEquals(4L, read.get(0).get(0).getRank());
        assertEquals("Clear, thanks!", read.get(0).get(0).getBody());
    }

    @Test
    public void aRatingOutsideOneToFiveIsRefused() throws Exception {
        QnaAnswerChatActivity activity = open(1L, 2L);
        QnaRoomViewModel viewModel = ((QnaAnswerChatFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment")).getViewModel$main();
        boolean[] done = new boolean[2];
        viewModel.sendReview(1L, 2L, 0L, "0", "no stars", ok -> {
            done[0] = true;
            done[1] = ok;
            return kotlin.Unit.INSTANCE;
        });
        QnaBackend.await(() -> done[0]);
        assertEquals(false, done[1]);
    }
}
