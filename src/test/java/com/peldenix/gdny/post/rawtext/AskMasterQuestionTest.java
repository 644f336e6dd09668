package com.peldenix.gdny.post.rawtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import app.consulting.members.AppActivity;
import app.qna.QnaBackend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peldenix.gdny.repository.common.model.Interest;
import com.peldenix.talvaren.R;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Asking one master a text question: a subject and a body, then the question is posted to him. */
@RunWith(RobolectricTestRunner.class)
public class AskMasterQuestionTest {
    private QnaBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = new QnaBackend("joon@example.com", "joon-pass-2");
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void theQuestionGoesToTheMasterInTheChosenSubject() throws Exception {
        FragmentActivity expertCard = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Intent intent = PostQuestionIntentsKt.newIntentForPostQuestionToMasterActivity(expertCard, -1L, 3L, "Teacher Han");
        PostQuestionActivity screen = Robolectric.buildActivity(PostQuestionActivity.class, intent).setup().get();
        idle();
        assertFalse(screen.findViewById(R.id.button_feed_upload).isEnabled());

        // The subject, as the category picker hands it back.
        screen.findViewById(R.id.layout_feed_category).performClick();
        QnaBackend.await(() -> screen.getSupportFragmentManager().findFragmentByTag(AppActivity.class.getSimpleName()) != null);
        AppActivity picker = (AppActivity) screen.getSupportFragmentManager().findFragmentByTag(AppActivity.class.getSimpleName());
        picker.getOnCategoryClickListener().invoke(new Interest(null, 21L, "Math", null, null, null, null, true));
        ((EditText) screen.findViewById(R.id.et_feed_body)).setText("Why is 0.999... equal to 1?");
        idle();
        assertTrue(screen.findViewById(R.id.button_feed_upload).isEnabled());

        screen.findViewById(R.id.button_feed_upload).performClick();
        QnaBackend.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        long boardId = shadowOf(screen).getResultIntent().getLongExtra("BOARD_ID", -1L);

        Request read = new Request.Builder().url(backend.stub.baseUrl() + "api/gdny/v1/boards/" + boardId).build();
        try (Response response = backend.client.newCall(read).execute()) {
            JsonObject board = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("board");
            assertEquals("Why is 0.999... equal to 1?", board.get("body").getAsString());
            assertEquals("qna", board.get("board_type").getAsString());
            assertEquals(21L, board.get("category_id").getAsLong());
            assertEquals(2L, board.get("user_id").getAsLong());
        }
    }
}
