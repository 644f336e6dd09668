/*
 * Drives the text answer room under Robolectric against the stub backend that `SignedInApp` signs
 * joon into. Each test walks from the main screen's Q&A home to Teacher Han's answer row and
 * starts the room activity from the intent that row's tap fires. It then checks what the room
 * shows and what the backend stores. The chat helpers count only text views the screen shows
 * whole. `get` and `size` read backend state with the account's own headers over the backend's
 * HTTP client. `backend` is built anew before each test and stopped after it, so stored chats and
 * reviews do not carry over between tests.
 */
package com.peldenix.gdny.ui.qna_chat.ui;

import static app.board.Whole.onScreen;
import static app.board.Whole.shownText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.board.SignedInApp;
import app.qna.QnaBackend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.gdny.util.Account;
import com.peldenix.talvaren.R;
import com.peldenix.talvaren.R.id;
import java.time.Duration;
import java.util.Map;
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
import org.robolectric.shadows.ShadowToast;

/**
 * A text question's answer room (QnaAnswerChatFragment2, as the room's activity creates it), opened
 * from the answer's row on the 15s Q&A home: the questioner reads the answer and the chat, answers
 * in the room through its input, and rates the answer through the room's review button.
 */
@RunWith(RobolectricTestRunner.class)
public class QnaAnswerChatTest {
    /**
     * Set by `signIn` and stopped by `stop`; `get`, `size` and the long-message test use its stub
     * URL, client and account.
     */
    private SignedInApp backend;

    @Before
    public void signIn() throws Exception {
        // joon asked question 1; Teacher Han's answer 2 is its room.
        backend = new SignedInApp("joon@example.com", "joon-pass-2").onboarded(21L);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** The room as joon opens it: the 15s Q&A home (main page 0), Exams, Teacher Han's answer row. */
    public static QnaAnswerChatActivity open() throws Exception {
        // Returns only the started activity; the test that pauses and resumes the room calls
        // `openRoom` to keep the controller.
        return openRoom().get();
    }

    /** The room as open() opens it, with its activity's lifecycle at hand. */
    private static ActivityController<QnaAnswerChatActivity> openRoom() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // Advances the main looper's clock one second so the home's first loads can post their
        // results before rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView home = main.findViewById(id.recycler_qna);
        // Waits until row 1 holds more than one interest and the home has exactly two rows, so the
        // first interest's load has settled and cannot replace the Exams answers after the pick.
        Screens.until(() -> {
            View row = Screens.row(home, 1);
            // the first interest's answers (none) arrived: none comes late to stand over the pick
            return row != null && ((RecyclerView) row.findViewById(id.recycler_interest)).getAdapter().getItemCount() > 1 && home.getAdapter().getItemCount() == 2;
        });
        RecyclerView interests = Screens.row(home, 1).findViewById(id.recycler_interest);
        Screens.rowWith(interests, id.tv_interest, "Exams").performClick();
        Screens.until(() -> Screens.rowWith(home, id.tv_user_name, "Teacher Han") != null);
        // Drains activity starts queued earlier, so the next read after the answer tap returns
        // that tap's intent.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        Screens.rowWith(home, id.tv_user_name, "Teacher Han").performClick();
        // Runs the click's posted work so the room's start is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QnaAnswerChatActivity.class.getName(), intent.getComponent().getClassName());
        // Builds the room from the tap's own intent, so it gets exactly the extras the answer row
        // put in.
        return Robolectric.buildActivity(QnaAnswerChatActivity.class, intent).setup();
    }

    /** The room's chat as laid out on screen: the text of each row. */
    private static String shownChat(QnaAnswerChatActivity activity) {
        RecyclerView list = activity.findViewById(id.recycler_chat_ing);
        // An empty string while the list or its adapter is not there yet keeps polling conditions
        // false instead of throwing.
        if (list == null || list.getAdapter() == null) return "";
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Positions that are not laid out give no row and are skipped, so only rows on screen
            // count.
            View row = Screens.row(list, i);
            if (row != null) texts(row, out);
        }
        return out.toString();
    }

    /** The chat row laid out on screen that shows text. */
    private static View shownRow(QnaAnswerChatActivity activity, String text) {
        RecyclerView list = activity.findViewById(id.recycler_chat_ing);
        // The bounds are re-checked on each pass; a missing list or adapter falls through to the
        // `AssertionError`.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = Screens.row(list, i);
            if (row == null) continue;
            StringBuilder b = new StringBuilder();
            texts(row, b);
            // Matches on `contains`, so one line of a multi-line message finds its row.
            if (b.toString().contains(text)) return row;
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Whether the screen shows the view whole. */
    private static boolean shownWhole(View v) {
        android.graphics.Rect r = new android.graphics.Rect();
        // The visible rect must equal the view's full size and have non-zero height, so text cut
        // off by the list's edge is not counted as shown.
        return v.isShown() && v.getGlobalVisibleRect(r) && r.width() == v.getWidth() && r.height() == v.getHeight() && r.height() > 0;
    }

    /** Taps the view as a user does: only once the screen shows it whole. */
    private static void tap(View v) {
        onScreen(v).performClick();
    }

    /**
     * Walks the view tree depth first and appends each wholly shown text in brackets, so a row
     * with texts a and b yields "[a][b]" and neighbouring texts don't run together.
     */
    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView && shownWhole(v)) out.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    private JsonArray get(String path) throws Exception {
        Request.Builder read = new Request.Builder().url(backend.stub.baseUrl() + path);
        // Sends the signed-in account's headers, so the stub answers as it would to the app
        // itself.
        for (Map.Entry<String, String> h : Account.INSTANCE.getHeader(backend.account).entrySet()) read.header(h.getKey(), h.getValue());
        try (Response response = backend.client.newCall(read.build()).execute()) {
            // Expects a JSON object whose "result" is an array; any other body makes this throw.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("result");
        }
    }

    /** How many items the stand-in holds at path. */
    private int size(String path) {
        // Turns `get`'s checked exceptions into an unchecked one, so callers such as the review
        // test's polling condition need not declare them.
        try {
            return get(path).size();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void theRoomShowsTheAnswerAndTheChatAndTakesAnAnswer() throws Exception {
        QnaAnswerChatActivity activity = open();
        // The room loads asynchronously: waits until both the reply and the factored form are
        // shown.
        QnaBackend.awaitOnClock(() -> shownChat(activity).contains("Because they must add up to -5 while multiplying to +6.") && shownChat(activity).contains("(x - 2)(x - 3)"));
        String shown = shownChat(activity);
        assertTrue(shown, shown.contains("Why do both numbers get a minus sign?"));
        assertTrue(shown, shown.contains("(x - 2)(x - 3)"));

        // The room's own input: joon writes and sends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // `onScreen` requires the input to be shown whole before the text is typed, as a user
        // would need.
        onScreen((EditText) activity.findViewById(id.et_comment)).setText("So the signs follow from the sum.");
        tap(activity.findViewById(id.iv_send));
        QnaBackend.awaitOnClock(() -> shownChat(activity).contains("So the signs follow from the sum."));
        assertTrue(shownChat(activity), shownChat(activity).contains("So the signs follow from the sum."));
        // A sent message also clears the input.
        assertEquals("", shownText(activity.getWindow().getDecorView(), id.et_comment));
        boolean stored = false;
        // Sets `stored` if any stored chat entry's board body equals the sent text; the list is
        // fetched again on each pass.
        for (int i = 0; i < get("api/v1/qna/boards/1/rooms/2/chat").size(); i++) {
            stored |= get("api/v1/qna/boards/1/rooms/2/chat").get(i).getAsJsonObject().getAsJsonObject("board").get("body").getAsString().equals("So the signs follow from the sum.");
        }
        assertTrue(stored);
    }

    @Test
    public void aLongMessagesAllShowsItInFull() throws Exception {
        // Teacher Han explains step by step in the room: a message longer than its row shows (12 lines).
        StringBuilder steps = new StringBuilder("Step 1: write x^2 - 5x + 6.");
        // Appends Steps 2 to 15 to Step 1, giving 15 lines, more than the 12 the row shows.
        for (int i = 2; i <= 15; i++) steps.append("\nStep ").append(i).append(": check the signs again.");
        JsonObject login = new JsonObject();
        login.addProperty("email", "han@example.com");
        login.addProperty("pw", "han-pass-3");
        String token;
        // Signs in as Teacher Han to get his bearer token, so the message is posted as his and not
        // joon's.
        try (Response response = backend.client.newCall(new Request.Builder().url(backend.stub.baseUrl() + "api/v2login/in")
                .post(RequestBody.create(MediaType.parse("application/json"), login.toString())).build()).execute()) {
            // The token sits at result.token.authorize.access_token in the login reply.
            token = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("result").getAsJsonObject("token")
                    .getAsJsonObject("authorize").get("access_token").getAsString();
        }
        JsonObject chat = new JsonObject();
        JsonObject board = new JsonObject();
        board.addProperty("body", steps.toString());
        chat.add("board", board);
        // Posted before the room opens, so the message arrives with the room's first load.
        try (Response response = backend.client.newCall(new Request.Builder().url(backend.stub.baseUrl() + "api/v1/qna/boards/1/rooms/2/chat")
                .header("Authorization", "Bearer " + token).post(RequestBody.create(MediaType.parse("application/json"), chat.toString())).build()).execute()) {
            assertEquals(200, response.code());
        }
        QnaAnswerChatActivity activity = open();
        QnaBackend.awaitOnClock(() -> shownChat(activity).contains("Step 1: write x^2 - 5x + 6.") && shownChat(activity).contains("Why do both numbers get a minus sign?"));
        // On first open, Teacher Han's message is on the other's side (a received row) and joon's own on his.
        View row = shownRow(activity, "Step 1: write x^2 - 5x + 6.");
        // A receive-side bottom layout marks the row as the other person's; joon's own row below
        // carries the send-side one instead.
        assertNotNull(row.findViewById(id.layout_chat_receive_message_bottom));
        View own = shownRow(activity, "Why do both numbers get a minus sign?");
        assertNotNull(own.findViewById(id.layout_chat_send_message_bottom));
        View all = row.findViewById(id.layout_chat_receive_message_bottom);
        // The received row's bottom layout becomes visible only after the row is laid out, so the
        // test waits for it.
        QnaBackend.awaitOnClock(() -> all.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, all.getVisibility());
        // Drains earlier starts so the tap's intent is the next one read.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        tap(all);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Tapping the shown part of the long message opens the detail screen.
        assertEquals(QnaAnswerChatDetailActivity.class.getName(), next.getComponent().getClassName());
        QnaAnswerChatDetailActivity detail = Robolectric.buildActivity(QnaAnswerChatDetailActivity.class, next).setup().get();
        // The detail screen shows the whole message, all 15 lines.
        assertEquals(steps.toString(), shownText(detail.getWindow().getDecorView(), id.tv_script));
    }

    @Test
    public void anEmptyAnswerIsNotSent() throws Exception {
        QnaAnswerChatActivity activity = open();
        QnaBackend.awaitOnClock(() -> shownChat(activity).contains("Why do both numbers get a minus sign?"));
        // Count taken before the tap, compared afterwards to show nothing was stored.
        int before = get("api/v1/qna/boards/1/rooms/2/chat").size();
        // Lets the room settle so the send button is laid out before it is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(activity.findViewById(id.iv_send));
        shadowOf(Looper.getMainLooper()).idle();
        // An empty input only raises the hint toast.
        assertEquals(activity.getString(R.string.master_overlay_chat_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(before, get("api/v1/qna/boards/1/rooms/2/chat").size());
    }

    @Test
    public void theQuestionerRatesTheAnswerThroughTheRoomsReviewButton() throws Exception {
        QnaAnswerChatActivity activity = open();
        // Kept from before the review, because the same button must end up `GONE` once the room is
        // completed.
        Button review = activity.findViewById(id.button_review_edit);
        ReviewDialogFragment dialog = openReview(activity);
        // Fills the dialog as a user does: four stars, a text, then the complete button.
        onScreen((RatingBar) dialog.requireView().findViewById(id.ratingBar)).setRating(4f);
        onScreen((EditText) dialog.requireView().findViewById(id.et_review)).setText("Clear, thanks!");
        onScreen(dialog.requireView().findViewById(id.btn_completed)).performClick();

        // The review is kept, and the room, now completed, shows it in place of the button.
        QnaBackend.awaitOnClock(() -> size("api/v1/qna/boards/1/rooms/2/review") == 1);
        // The first and only stored review carries the rank and text the dialog was given.
        JsonObject kept = get("api/v1/qna/boards/1/rooms/2/review").get(0).getAsJsonObject();
        assertEquals(4, kept.get("rank").getAsInt());
        assertEquals("Clear, thanks!", kept.get("body").getAsString());
        // Waits until the review text view exists and shows the kept text, since the room rebuilds
        // its bottom after completion.
        QnaBackend.awaitOnClock(() -> activity.findViewById(id.tv_review) != null
                && "Clear, thanks!".equals(((TextView) activity.findViewById(id.tv_review)).getText().toString()));
        assertEquals("Clear, thanks!", shownText(activity.getWindow().getDecorView(), id.tv_review));
        // The room's own rating bar shows the four stars given in the dialog.
        assertEquals(4f, onScreen((RatingBar) activity.findViewById(id.ratingBar)).getRating(), 0f);
        QnaBackend.awaitOnClock(() -> review.getVisibility() == View.GONE);
        assertEquals(View.GONE, review.getVisibility());
    }

    @Test
    public void aReviewBeingWrittenIsKeptWhenTheQuestionerComesBackToTheRoom() throws Exception {
        // Keeps the controller so the test can drive the room through pause, stop, restart and
        // resume.
        ActivityController<QnaAnswerChatActivity> room = openRoom();
        ReviewDialogFragment dialog = openReview(room.get());
        onScreen((RatingBar) dialog.requireView().findViewById(id.ratingBar)).setRating(3f);
        onScreen((EditText) dialog.requireView().findViewById(id.et_review)).setText("Clear, thanks!");

        // The questioner switches to another app a moment and comes back to the open dialog: the
        // rating and the text typed are still there (the dialog's resume set five stars and an empty box).
        room.pause().stop();
        // Resuming the room resumes the open dialog; the values typed before must survive it.
        room.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Clear, thanks!", onScreen((EditText) dialog.requireView().findViewById(id.et_review)).getText().toString());
        assertEquals(3f, onScreen((RatingBar) dialog.requireView().findViewById(id.ratingBar)).getRating(), 0f);
    }

    /** The room's review dialog, opened with the questioner's review button once the room shows it. */
    private static ReviewDialogFragment openReview(QnaAnswerChatActivity activity) throws Exception {
        Button review = activity.findViewById(id.button_review_edit);
        // The review button shows only once the room has loaded, so the wait comes before reading
        // its label.
        QnaBackend.awaitOnClock(() -> review.getVisibility() == View.VISIBLE);
        // The label must be the questioner's review text, as joon asked the question.
        assertEquals(activity.getString(R.string.qna_answer_chat_review_questioner), shownText(activity.getWindow().getDecorView(), id.button_review_edit));

        onScreen(review).performClick();
        // The room fragment is found by the tag "fragment", and its dialog in its child manager by
        // "ReviewDialogFragment"; a missing dialog fails the `assertNotNull`.
        Fragment room = activity.getSupportFragmentManager().findFragmentByTag("fragment");
        ReviewDialogFragment dialog = (ReviewDialogFragment) room.getChildFragmentManager().findFragmentByTag("ReviewDialogFragment");
        assertNotNull(dialog);
        return dialog;
    }
}
