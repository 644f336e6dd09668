/*
 * Tests of the questions put to a master, signed in as Teacher Han. Each test first posts a
 * question from Joon over HTTP, addressed to master_id 3. One test opens the main screen, taps the
 * fifth bottom-navigation item and waits for the question count to read "1". It then taps the
 * count card and builds the AskP2PListActivity that the tap started. The other test builds that
 * list directly, saves its state, destroys it and rebuilds it from the bundle. The recursive holds
 * helper finds text in any visible descendant view.
 */
package com.peldenix.gdny.mypage.qna;

import static app.board.Whole.shownText;
import static app.board.Screens.until;
import static app.board.Whole.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import app.board.feed.adapter.P2pViewType;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.talvaren.R;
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
import org.robolectric.android.controller.ActivityController;

/** The questions put to me: the count on my page and, behind it, the list of those waiting for my answer. */
@RunWith(RobolectricTestRunner.class)
public class AskP2PListActivityTest {
    /**
     * Han's session, built in signIn and stopped after each test.
     */
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("han@example.com", "han-pass-3").onboarded(21L);
    }

    @After
    public void stop() {
        app.stop();
    }

    /** Joon asks Teacher Han a question, as the question-to-a-master screen posts it. */
    private void joonAsksHan(String question) throws Exception {
        // Joon's token, so the question is posted as Joon while the screens under test run as Han.
        String token = app.accessTokenOf("joon@example.com", "joon-pass-2");
        // The question is spliced into the JSON unescaped, so callers must pass text with no
        // quotes or backslashes. master_id 3 is the same id the restore test passes to the list's
        // intent.
        String board = "{\"board\": {\"board_type\": \"qna\", \"category_id\": 21, \"contents\": \"" + question + "\","
                + " \"detail\": {\"type\": \"text\", \"master_id\": 3}}}";
        try (Response response = app.client.newCall(new Request.Builder().url(app.stub.baseUrl() + "api/gdny/v1/boards")
                .header("Authorization", token).post(RequestBody.create(MediaType.parse("application/json"), board)).build()).execute()) {
            // Fails at once if the backend refuses the post.
            assertEquals(200, response.code());
        }
    }

    @Test
    public void aQuestionPutToMeIsCountedAndListed() throws Exception {
        joonAsksHan("Can you check my proof that the square root of 2 is irrational?");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.view_badgedbottomnavigation);
        // Index 4 is the fifth menu item; the test clicks its view so the tab opens as a tap would
        // open it.
        onScreen(nav.findViewById(nav.getMenu().getItem(4).getItemId())).performClick();
        // The count loads asynchronously, so this waits for both the view and the value "1", not
        // just for the view.
        until(() -> main.findViewById(R.id.text_question_count) != null
                && "1".equals(((TextView) main.findViewById(R.id.text_question_count)).getText().toString()));
        assertEquals("1", shownText(main.findViewById(android.R.id.content), R.id.text_question_count));

        // The card reads its word beside the count.
        View card = onScreen(main.findViewById(R.id.layout_question_count));
        // Searches the card's visible descendants for the word, so it passes whichever child view
        // shows it.
        assertTrue(holds(card, main.getString(R.string.plus_p2p_all)));
        card.performClick();
        // The intent started by the card's click; its component must name the list activity.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AskP2PListActivity.class.getName(), next.getComponent().getClassName());
        AskP2PListActivity list = Robolectric.buildActivity(AskP2PListActivity.class, next).setup().get();
        RecyclerView questions = list.findViewById(R.id.recycler_ask_list);
        until(() -> questions.getAdapter() != null && AskQnAListActivityTest.row(questions, 0) != null);
        assertTrue(holds(AskQnAListActivityTest.row(questions, 0), "Can you check my proof that the square root of 2 is irrational?"));
        // Exactly one question waits for Han's answer.
        assertNull(AskQnAListActivityTest.row(questions, 1));
    }

    @Test
    public void theQuestionsPutToMeOutliveARestoreOfTheScreen() throws Exception {
        joonAsksHan("Can you check my proof that the square root of 2 is irrational?");
        // Built with master 3 and PlusP2P directly, without going through the card.
        Intent intent = AskP2PListIntentKt.newIntentForAskP2PListActivity(RuntimeEnvironment.getApplication(), 3L, P2pViewType.PlusP2P);
        // The system rebuilds the list from its saved state alone (a turn of the screen, or a return
        // after the process was ended).
        ActivityController<AskP2PListActivity> first = Robolectric.buildActivity(AskP2PListActivity.class, intent).setup();
        Bundle saved = new Bundle();
        // Runs the lifecycle order an activity goes through before it is killed, filling the
        // bundle before destroy.
        first.pause().stop().saveInstanceState(saved).destroy();
        // A new controller with the same intent; setup(saved) hands the bundle to the rebuilt
        // activity.
        AskP2PListActivity list = Robolectric.buildActivity(AskP2PListActivity.class, intent).setup(saved).get();
        RecyclerView questions = list.findViewById(R.id.recycler_ask_list);
        until(() -> questions.getAdapter() != null && AskQnAListActivityTest.row(questions, 0) != null);
        assertTrue(holds(AskQnAListActivityTest.row(questions, 0), "Can you check my proof that the square root of 2 is irrational?"));
    }

    /** Whether the row shows a text view that reads the text (in part). */
    private static boolean holds(View v, String text) {
        // Only views that are shown count, and a partial match is enough, so "1 questions" would
        // still match "1".
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return true;
        // The instanceof test in the loop condition skips non-group leaves, and the loop stops at
        // the first matching child.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (holds(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        // Reached when neither this view nor any descendant shows the text.
        return false;
    }
}
