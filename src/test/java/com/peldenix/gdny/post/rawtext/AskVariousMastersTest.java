/*
 * Walks through asking several masters in one run: the home's ask card opens a subject picker, the
 * pick starts the question screen, and its "find masters" step opens the similar-questions screen.
 * From there the question is posted and its result is relayed back to the question screen and then
 * to the home, which opens the master list where one master is mentioned. Robolectric does not run
 * cross-activity hand-offs, so each started intent is taken from the application, drained before
 * the next step, and its result is fed back with receiveResult. The checks use the stub's stored
 * board, the stub's recorded mentions and the final toast.
 */
package com.peldenix.gdny.post.rawtext;

import static app.board.Whole.onScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.board.SignedInApp;
import app.consulting.members.AppActivity;
import app.dialog.ConfirmDialog;
import com.google.gson.JsonObject;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.gdny.metion_question.MentionQuestionActivity;
import com.peldenix.talvaren.R;
import java.time.Duration;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Asking various masters from the 15s Q&A home's ask card: the question screen, the questions like
 * it (SearchQuestionsActivity), then the subject's masters to mention (MentionQuestionActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class AskVariousMastersTest {
    /**
     * The signed-in, onboarded app; teardown stops only its stub.
     */
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1").onboarded(21L);
    }

    @After
    public void stop() {
        app.stub.stop();
    }

    private static DialogFragment subjects(Fragment home) {
        return (DialogFragment) home.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof AppActivity).findFirst().orElse(null);
    }

    /**
     * Reads the starts from the application, where this flow's activity starts are recorded.
     */
    private static Intent nextStarted(SignedInApp app) {
        return shadowOf(app.app).getNextStartedActivity();
    }

    /**
     * Empties the queue of started activities so the next nextStarted call returns only the start
     * that follows.
     */
    private static void emptyStarted(SignedInApp app) {
        while (shadowOf(app.app).getNextStartedActivity() != null) { }
    }

    /**
     * Sends a synthetic down and up at the row's centre in the list's own coordinates, so the
     * list's touch handling sees a tap; for a row at left 0, width 300, top 120 and height 80,
     * that point is (150, 160).
     */
    private static void tap(RecyclerView list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up comes 50 ms after the down, a short press that registers as a tap.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
    }

    @Test
    public void aQuestionIsPostedAndPutToTheMastersPicked() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // Lets a second of startup work finish so the home fragment's view, with its ask card,
        // exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Finds the home by the ask card inside it; get() throws if no fragment has one.
        Fragment home = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.getView().findViewById(R.id.layout_question) != null).findFirst().get();

        // The ask card opens the subjects; mina picks Exams.
        onScreen(home.getView().findViewById(R.id.layout_question)).performClick();
        Screens.until(() -> subjects(home) != null);
        DialogFragment subjects = subjects(home);
        RecyclerView subjectList = subjects.requireView().findViewById(R.id.rv_category);
        Screens.until(() -> Screens.rowWith(subjectList, R.id.tv_category, "Exams") != null);
        emptyStarted(app);
        Screens.rowWith(subjectList, R.id.tv_category, "Exams").performClick();

        // The question screen, for various masters: the body, then "find masters".
        Intent asked = nextStarted(app);
        assertEquals(PostQuestionActivity.class.getName(), asked.getComponent().getClassName());
        PostQuestionActivity question = Robolectric.buildActivity(PostQuestionActivity.class, asked).setup().get();
        // Waits for the selected subject to show, which confirms the intent carried the pick.
        Screens.until(() -> "Exams".equals(((TextView) question.findViewById(R.id.tv_selected_category)).getText().toString()));
        View findMasters = question.findViewById(R.id.button_feed_upload_and_mention_master);
        onScreen((EditText) question.findViewById(R.id.et_feed_body)).setText("Why do the signs flip when I factor a quadratic?");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(findMasters.isEnabled());
        onScreen(findMasters).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The questions like it: the factoring question is shown; mina posts hers anyway.
        Intent search = nextStarted(app);
        assertEquals(SearchQuestionsActivity.class.getName(), search.getComponent().getClassName());
        SearchQuestionsActivity similar = Robolectric.buildActivity(SearchQuestionsActivity.class, search).setup().get();
        RecyclerView found = similar.findViewById(R.id.rv_search_result);
        Screens.until(() -> found.getAdapter() != null && found.getAdapter().getItemCount() > 0);
        assertNotNull(Screens.row(found, 0));
        // Reads the row through the bracketed text helper below, which also finds text in nested
        // views.
        assertTrue(texts(Screens.row(found, 0)).contains("I keep getting the signs wrong."));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        onScreen(similar.findViewById(R.id.button_post_question)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation is looked up by its fragment tag; a null means the post button opened
        // no confirm step.
        ConfirmDialog confirm = (ConfirmDialog) similar.getSupportFragmentManager().findFragmentByTag("UploadAlertDialog");
        assertNotNull(confirm);
        onScreen(confirm.requireView().findViewById(R.id.btn_positive)).performClick();
        Screens.until(similar::isFinishing);
        assertEquals(1010, shadowOf(similar).getResultCode());
        // The id defaults to -1 if the extra is missing; it is the board the stub is queried for
        // below.
        long boardId = shadowOf(similar).getResultIntent().getLongExtra("board_id", -1L);
        JsonObject board = Screens.get(app, "api/gdny/v1/boards/" + boardId).getAsJsonObject("board");
        assertEquals("Why do the signs flip when I factor a quadratic?", board.get("body").getAsString());
        assertEquals(2L, board.get("category_id").getAsLong());

        // The question screen hands the posted question back to the home, which opens the masters.
        shadowOf(question).receiveResult(search, 1010, shadowOf(similar).getResultIntent());
        assertTrue(question.isFinishing());
        emptyStarted(app);
        // Relays the question screen's result to the home, which should then start the master
        // list.
        shadowOf(main).receiveResult(asked, shadowOf(question).getResultCode(), shadowOf(question).getResultIntent());
        Intent mention = nextStarted(app);
        assertEquals(MentionQuestionActivity.class.getName(), mention.getComponent().getClassName());

        // The masters of Exams (Math's among them); mina picks Teacher Han and mentions him.
        MentionQuestionActivity masters = Robolectric.buildActivity(MentionQuestionActivity.class, mention).setup().visible().get();
        RecyclerView list = masters.findViewById(R.id.rv_category_specialist);
        Screens.until(() -> Screens.rowWith(list, R.id.tv_nickname, "Teacher Han") != null);
        View send = masters.findViewById(R.id.button_mention_question);
        // Send stays disabled until at least one master is checked.
        assertFalse(send.isEnabled());
        tap(list, Screens.rowWith(list, R.id.tv_nickname, "Teacher Han"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(onScreen((android.widget.CheckBox) Screens.rowWith(list, R.id.tv_nickname, "Teacher Han").findViewById(R.id.cb_mention)).isChecked());
        assertTrue(send.isEnabled());
        onScreen(send).performClick();
        Screens.until(masters::isFinishing);
        // The stub records mentions per board; exactly one master, user 3, is expected.
        assertEquals(Collections.singletonList(3L), app.stub.mentionsOn(boardId));

        // Back on the home: the success toast.
        shadowOf(main).receiveResult(mention, shadowOf(masters).getResultCode(), null);
        assertEquals(main.getString(R.string.mention_question_success), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Collects text depth-first, wrapping each TextView's text in brackets and recursing into
     * groups; a row with TextViews "A" and "B" gives "[A][B]".
     */
    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) out.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }
}
