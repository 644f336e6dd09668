/*
 * Runs the flow of asking a single master from the answerer sheet of a 15-second answer, against a
 * stubbed Q&A backend. The test opens the answer player, finds the sheet among the host fragment's
 * children, and calls ask four times. Each call builds the question screen from the intent the
 * sheet started, picks a subject, types the body, uploads, and hands the result back to the player
 * screen so the sheet reloads. The test then checks the master's feeds straight from the stub and
 * walks the sheet's "all" link to the full list. Each ask depends on the previous result having
 * been delivered back.
 */
package com.peldenix.gdny.post.rawtext;

import static app.board.Whole.onScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.consulting.members.AppActivity;
import app.qna.QnaBackend;
import app.talvaren.feed.dialog.SytaVikDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peldenix.gdny.fifteen_qna.list.ui.LandeMexActivity;
import com.peldenix.gdny.fifteen_qna.list.ui.LandeMexActivityIntentsKt;
import com.peldenix.gdny.fifteen_qna.talvaren_button.more_list.ui.SytaVikMoreListActivity;
import com.peldenix.talvaren.R;
import java.time.Duration;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Asking one master: from a 15-second answer's answerer sheet (SytaVikDialog), its "ask" opens the
 * question screen for that master; the questions reach him, and the sheet lists the questions put
 * to him, its "all" the full list.
 */
@RunWith(RobolectricTestRunner.class)
public class AskMasterQuestionTest {
    /**
     * The stubbed backend and its signed-in client, created before each test and stopped after it.
     */
    private QnaBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = new QnaBackend("joon@example.com", "joon-pass-2");
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** The sheet's "ask", the question screen for Teacher Han: a subject and the body, then "upload"; its result goes back to the sheet. */
    private static void ask(LandeMexActivity screen, SytaVikDialog sheet, String body) throws Exception {
        // Lets a second of delayed work run, so the sheet has finished reloading from the previous
        // result before its ask row is tapped again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        onScreen(sheet.requireView().findViewById(R.id.layout_go_question)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is a fragment, so its start-for-result is recorded on the hosting screen and
        // read from there.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PostQuestionActivity.class.getName(), asked.intent.getComponent().getClassName());
        PostQuestionActivity question = Robolectric.buildActivity(PostQuestionActivity.class, asked.intent).setup().get();
        assertFalse(question.findViewById(R.id.button_feed_upload).isEnabled());

        onScreen(question.findViewById(R.id.layout_feed_category)).performClick();
        // The subject picker is added under a tag equal to its class's simple name, so it is
        // looked up that way.
        Screens.until(() -> question.getSupportFragmentManager().findFragmentByTag(AppActivity.class.getSimpleName()) != null);
        AppActivity picker = (AppActivity) question.getSupportFragmentManager().findFragmentByTag(AppActivity.class.getSimpleName());
        RecyclerView subjects = picker.requireView().findViewById(R.id.rv_category);
        // Subjects load asynchronously, so the wait is for the "Exams" row to be bound before it
        // is tapped.
        Screens.until(() -> Screens.rowWith(subjects, R.id.tv_category, "Exams") != null);
        Screens.rowWith(subjects, R.id.tv_category, "Exams").performClick();
        onScreen((EditText) question.findViewById(R.id.et_feed_body)).setText(body);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(question.findViewById(R.id.button_feed_upload).isEnabled());

        onScreen(question.findViewById(R.id.button_feed_upload)).performClick();
        Screens.until(question::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(question).getResultCode());
        // Passes the result back using the original request intent, which is how the sheet learns
        // to reload its question list.
        shadowOf(screen).receiveResult(asked.intent, shadowOf(question).getResultCode(), shadowOf(question).getResultIntent());
    }

    @Test
    public void theQuestionsReachTheMasterAndHisSheetListsThem() throws Exception {
        // joon watches Teacher Han's answer and taps his button on it.
        Intent intent = LandeMexActivityIntentsKt.newIntentForLandeMexActivity(RuntimeEnvironment.getApplication(), 2L, -1L, -1L, -1);
        LandeMexActivity screen = Robolectric.buildActivity(LandeMexActivity.class, intent).setup().get();
        RecyclerView player = screen.findViewById(R.id.recycler_player);
        // awaitOnClock polls while advancing the backend's clock, so loads scheduled on that clock
        // can finish.
        QnaBackend.awaitOnClock(() -> Screens.row(player, 0) != null);
        onScreen(Screens.row(player, 0).findViewById(R.id.layout_right_menu_shop)).performClick();
        // Takes the screen's first fragment as the host whose child manager holds the sheet.
        Fragment host = screen.getSupportFragmentManager().getFragments().get(0);
        // A one-slot array so the lambda below can store the fragment it finds.
        SytaVikDialog[] found = new SytaVikDialog[1];
        QnaBackend.awaitOnClock(() -> {
            // Scans every child fragment; if more than one sheet were present, the last one would
            // be kept.
            for (Fragment f : host.getChildFragmentManager().getFragments()) if (f instanceof SytaVikDialog) found[0] = (SytaVikDialog) f;
            // The sheet's view must exist, because ask reads rows from it through requireView.
            return found[0] != null && found[0].getView() != null;
        });
        SytaVikDialog sheet = found[0];

        // Four questions, one more than the sheet lists, so the "all" link has to appear.
        for (int i = 1; i <= 4; i++) ask(screen, sheet, "Question " + i + " for Teacher Han: how do I factor x^2 + " + i + "x?");

        // Teacher Han holds the four as questions put to him.
        Request read = new Request.Builder().url(backend.stub.baseUrl() + "api/gdny/v1/users/3/talvaren_feeds").build();
        try (Response response = backend.client.newCall(read).execute()) {
            JsonObject questions = null;
            for (JsonElement feed : JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("feeds")) {
                // Keeps the mentioned_questions section; any other feed types in the response are
                // ignored.
                if ("mentioned_questions".equals(feed.getAsJsonObject().get("feed_type").getAsString())) questions = feed.getAsJsonObject();
            }
            assertNotNull(questions);
            assertEquals(4, questions.get("total_count").getAsInt());
            // Boards come newest first, so index 0 holds question 4, the last one asked.
            JsonObject newest = questions.getAsJsonArray("boards").get(0).getAsJsonObject();
            assertEquals("Question 4 for Teacher Han: how do I factor x^2 + 4x?", newest.get("body").getAsString());
            assertEquals(2L, newest.get("user_id").getAsLong());
        }

        // The sheet, reloaded on each question's result, lists the newest first, and "all" as there are more than three.
        View section = sheet.requireView().findViewById(R.id.layout_question);
        RecyclerView rows = section.findViewById(R.id.recycler);
        QnaBackend.awaitOnClock(() -> section.findViewById(R.id.tv_list_all).getVisibility() == View.VISIBLE
                && Screens.row(rows, 0) != null && Screens.texts(Screens.row(rows, 0)).contains("Question 4 for Teacher Han"));
        assertTrue(Screens.texts(Screens.row(rows, 0)), Screens.texts(Screens.row(rows, 0)).contains("Question 4 for Teacher Han"));

        // "All" opens the full list of the questions put to him.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        onScreen(section.findViewById(R.id.tv_list_all)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The "all" screen is started through the application rather than the player screen, so
        // the intent is read from the application.
        Intent all = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SytaVikMoreListActivity.class.getName(), all.getComponent().getClassName());
        SytaVikMoreListActivity more = Robolectric.buildActivity(SytaVikMoreListActivity.class, all).setup().get();
        RecyclerView list = more.findViewById(R.id.recycler);
        // Waits for at least four items and a bound row 3, so that all four questions can be read
        // from the rows.
        QnaBackend.awaitOnClock(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 4 && Screens.row(list, 3) != null);
        StringBuilder listed = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = Screens.row(list, i);
            // Unbound rows return null and are skipped, so the text covers only rows the list has
            // laid out.
            if (row != null) listed.append(Screens.texts(row));
        }
        for (int i = 1; i <= 4; i++) assertTrue(listed.toString(), listed.toString().contains("Question " + i + " for Teacher Han"));
    }
}
