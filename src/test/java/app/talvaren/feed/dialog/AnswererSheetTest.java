package app.talvaren.feed.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.qna.QnaBackend;
import com.peldenix.gdny.fifteen_qna.list.ui.LandeMexActivity;
import com.peldenix.gdny.fifteen_qna.list.ui.LandeMexActivityIntentsKt;
import com.peldenix.gdny.fifteen_qna.talvaren_button.more_list.ui.SytaVikMoreListActivity;
import com.peldenix.talvaren.R;
import java.time.Duration;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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

/** A 15-second answer's answerer button: the answerer's sheet (SytaVikDialog) and the full list its "all" opens. */
@RunWith(RobolectricTestRunner.class)
public class AnswererSheetTest {
    private QnaBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = new QnaBackend("mina@example.com", "mina-pass-1");
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /** joon puts a question to Teacher Han, as the question screen sends it (the master's id in its detail). */
    private void askHan(String body) throws Exception {
        JsonObject login = new JsonObject();
        login.addProperty("email", "joon@example.com");
        login.addProperty("pw", "joon-pass-2");
        String token;
        try (Response response = backend.client.newCall(new Request.Builder().url(backend.stub.baseUrl() + "api/v2login/in")
                .post(RequestBody.create(MediaType.parse("application/json"), login.toString())).build()).execute()) {
            token = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("result").getAsJsonObject("token")
                    .getAsJsonObject("authorize").get("access_token").getAsString();
        }
        JsonObject board = new JsonObject();
        board.addProperty("board_type", "qna");
        board.addProperty("body", body);
        board.addProperty("category_id", 21);
        JsonObject detail = new JsonObject();
        detail.addProperty("master_id", 3);
        board.add("detail", detail);
        JsonObject request = new JsonObject();
        request.add("board", board);
        try (Response response = backend.client.newCall(new Request.Builder().url(backend.stub.baseUrl() + "api/gdny/v1/boards")
                .header("Authorization", "Bearer " + token).post(RequestBody.create(MediaType.parse("application/json"), request.toString())).build()).execute()) {
            assertEquals(200, response.code());
        }
    }

    @Test
    public void theAnswerersSheetShowsTheQuestionsPutToHimAndAllOfThem() throws Exception {
        for (int i = 1; i <= 4; i++) askHan("Question " + i + " for Teacher Han: how do I factor x^2 + " + i + "x?");

        // mina watches Teacher Han's answer and taps his button on it.
        Intent intent = LandeMexActivityIntentsKt.newIntentForLandeMexActivity(RuntimeEnvironment.getApplication(), 2L, -1L, -1L, -1);
        LandeMexActivity screen = Robolectric.buildActivity(LandeMexActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_player);
        QnaBackend.awaitOnClock(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.layout_right_menu_shop).performClick();
        Fragment host = screen.getSupportFragmentManager().getFragments().get(0);
        SytaVikDialog[] sheet = new SytaVikDialog[1];
        QnaBackend.awaitOnClock(() -> {
            for (Fragment f : host.getChildFragmentManager().getFragments()) if (f instanceof SytaVikDialog) sheet[0] = (SytaVikDialog) f;
            return sheet[0] != null && sheet[0].requireView().findViewById(R.id.tv_list_all).getVisibility() == View.VISIBLE;
        });
        View section = sheet[0].requireView().findViewById(R.id.layout_question);
        RecyclerView questions = section.findViewById(R.id.recycler);
        assertNotNull(Screens.row(questions, 0));
        StringBuilder shown = new StringBuilder();
        texts(Screens.row(questions, 0), shown);
        assertTrue(shown.toString(), shown.toString().contains("Question 4 for Teacher Han"));

        // "All" opens the full list of the questions put to him.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        section.findViewById(R.id.tv_list_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent all = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SytaVikMoreListActivity.class.getName(), all.getComponent().getClassName());
        SytaVikMoreListActivity more = Robolectric.buildActivity(SytaVikMoreListActivity.class, all).setup().get();
        RecyclerView rows = more.findViewById(R.id.recycler);
        QnaBackend.awaitOnClock(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 4 && Screens.row(rows, 0) != null);
        StringBuilder listed = new StringBuilder();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = Screens.row(rows, i);
            if (row != null) texts(row, listed);
        }
        for (int i = 1; i <= 4; i++) assertTrue(listed.toString(), listed.toString().contains("Question " + i + " for Teacher Han"));
    }
}
