/*
 * Checks that an answer still goes through after the server has replaced the account's access
 * token. Before each test a QnaBackend signs in a user, and after each test it is stopped. The
 * test captures the account's access token, then posts the account's refresh token straight to the
 * stub's authorize endpoint. It sends a text answer from TextAnswerCompleteActivity and expects
 * three things: the screen finishes with RESULT_OK, the account's access token has changed, and
 * the board's newest answer carries the typed text and user id 3.
 */
package app.di.provider;

import static app.board.Whole.onScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.config.ServerConfig;
import app.qna.QnaBackend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peldenix.gdny.calltoaction.text_answer.view.IntentFactoryKt;
import com.peldenix.gdny.calltoaction.text_answer.view.TextAnswerCompleteActivity;
import com.peldenix.gdny.repository.local.model.GdnyAccount;
import com.peldenix.talvaren.R;
import gradient.color.BackgroundGradientColor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Q&A client's auth-token refresh: a request the server refuses (401) because the access token
 * is no longer valid gets a new one for the stored refresh token, is sent again and succeeds; the
 * new token is kept on the account.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {
    private QnaBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = new QnaBackend("han@example.com", "han-pass-3");
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Reads the account again on every call, keyed by the chat server host from ServerConfig, so a
     * read after the answer is sent sees whatever token the account store holds by then.
     */
    private GdnyAccount account() {
        return backend.account().get(ServerConfig.INSTANCE.getCHAT_SERVER_HOST());
    }

    @Test
    public void anAnswerSentWithAStaleTokenGoesThroughAfterARefresh() throws Exception {
        // The server hands out another access token (as after a sign-in elsewhere): the kept one stops working.
        String stale = account().getAccess_token();
        // The refresh request carries only the refresh token, and it goes out on the test's own
        // client rather than through the app.
        JsonObject body = new JsonObject();
        body.addProperty("refresh_token", account().getRefresh_token());
        Request refresh = new Request.Builder().url(backend.stub.baseUrl() + "api/authorize/authorize")
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        // A 200 shows the server accepted the refresh token. Because the stale token was captured
        // before this call, the final inequality check compares against the token held at sign-in.
        try (Response response = backend.client.newCall(refresh).execute()) {
            assertEquals(200, response.code());
        }

        String text = "Split the middle term: x^2 - 2x - 3x + 6 = (x - 2)(x - 3).";
        // Board 1, the question text, the answer text and a gradient (two colour strings and an
        // angle of 45) are the screen's inputs.
        Intent intent = IntentFactoryKt.newIntentForTextAnswerCompleteActivity(RuntimeEnvironment.getApplication(), 1L,
                "How do I factor x^2 - 5x + 6?", text, new BackgroundGradientColor("#FF8A00", "#E52E71", 45));
        TextAnswerCompleteActivity screen = Robolectric.buildActivity(TextAnswerCompleteActivity.class, intent).setup().get();
        onScreen(screen.findViewById(R.id.tv_complete)).performClick();
        // Waits until the activity has called finish; only then are its result code and the
        // account's token read.
        QnaBackend.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The token must differ from the stale one, which shows the account took up a newly issued
        // token while the answer was being sent.
        assertNotEquals(stale, account().getAccess_token());

        Request read = new Request.Builder().url(backend.stub.baseUrl() + "api/gdny/v1/boards/1").build();
        try (Response response = backend.client.newCall(read).execute()) {
            JsonArray answers = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("board").getAsJsonArray("answers");
            // Takes the last element because the board may already hold answers; the newest one is
            // the one just sent.
            JsonObject answer = answers.get(answers.size() - 1).getAsJsonObject();
            assertEquals(text, answer.get("body").getAsString());
            assertEquals(3L, answer.get("user_id").getAsLong());
        }
    }
}
