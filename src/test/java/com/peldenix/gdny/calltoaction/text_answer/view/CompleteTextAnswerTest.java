/*
 * Opens the text-answer completion screen with an intent carrying board 1, the question, the
 * answer text and a gradient, and checks that the question is shown. It then taps complete, waits
 * until the screen finishes, and checks the OK result, its answer text and its board id. Finally
 * it reads board 1 from the backend over HTTP and checks that the second answer carries that id,
 * body and user.
 */
package com.peldenix.gdny.calltoaction.text_answer.view;

import static app.board.Whole.onScreen;
import static app.board.Whole.shownText;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.qna.QnaBackend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import gradient.color.BackgroundGradientColor;
import com.peldenix.talvaren.R;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Completing a text answer: the answer on its gradient card is posted under the question. */
@RunWith(RobolectricTestRunner.class)
public class CompleteTextAnswerTest {
    private QnaBackend backend;

    @Before
    public void signIn() throws Exception {
        // The answer is posted as this account; the user_id checked at the end is expected to be
        // this account's.
        backend = new QnaBackend("han@example.com", "han-pass-3");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theAnswerIsPostedUnderTheQuestion() throws Exception {
        String text = "Factor by grouping: x^2 - 2x - 3x + 6 = (x - 2)(x - 3).";
        Intent intent = IntentFactoryKt.newIntentForTextAnswerCompleteActivity(RuntimeEnvironment.getApplication(), 1L,
                "How do I factor x^2 - 5x + 6?", text, new BackgroundGradientColor("#FF8A00", "#E52E71", 45));
        TextAnswerCompleteActivity screen = Robolectric.buildActivity(TextAnswerCompleteActivity.class, intent).setup().get();
        // shownText reads the view from the whole window's decor view.
        assertEquals("How do I factor x^2 - 5x + 6?", shownText(screen.getWindow().getDecorView(), R.id.tv_question));

        onScreen(screen.findViewById(R.id.tv_complete)).performClick();
        // Finishing marks that posting has completed and the result has been set.
        QnaBackend.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(text, result.getStringExtra("text_answer"));
        // Defaults to -1 if the extra is missing, which then fails the id comparison below.
        long answerId = result.getLongExtra("intent_board_id", -1L);

        // Read without auth headers; the board is fetched directly by id.
        Request read = new Request.Builder().url(backend.stub.baseUrl() + "api/gdny/v1/boards/1").build();
        try (Response response = backend.client.newCall(read).execute()) {
            JsonArray answers = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("board").getAsJsonArray("answers");
            // The new answer is expected second of two, so it is read from index 1.
            assertEquals(2, answers.size());
            JsonObject answer = answers.get(1).getAsJsonObject();
            assertEquals(answerId, answer.get("id").getAsLong());
            assertEquals(text, answer.get("body").getAsString());
            assertEquals(3L, answer.get("user_id").getAsLong());
        }
    }
}
