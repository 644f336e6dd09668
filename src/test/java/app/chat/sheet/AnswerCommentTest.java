package app.chat.sheet;

import static app.board.Whole.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.qna.QnaBackend;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.peldenix.gdny.fifteen_qna.list.ui.LandeMexActivity;
import com.peldenix.gdny.fifteen_qna.list.ui.LandeMexActivityIntentsKt;
import com.peldenix.gdny.fifteen_qna.list.ui.LandeMexFragment;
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

/** Commenting on a 15-second answer: its comment button opens the sheet, and each comment sent there is stored and listed. */
@RunWith(RobolectricTestRunner.class)
public class AnswerCommentTest {
    private QnaBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = new QnaBackend("mina@example.com", "mina-pass-1");
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Taps the view as a user does: only once the screen shows it whole. */
    private static void tap(View v) {
        onScreen(v).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As a list item or the comment push opens it: Teacher Han's answer 2. */
    private static LandeMexActivity openAnswer() {
        Intent intent = LandeMexActivityIntentsKt.newIntentForLandeMexActivity(RuntimeEnvironment.getApplication(), 2L, -1L, -1L, -1);
        return Robolectric.buildActivity(LandeMexActivity.class, intent).setup().get();
    }

    /** Taps the answer row's comment button and gives the comments sheet it opens. */
    private static ChatBottomSheet openComments(LandeMexActivity screen) throws Exception {
        RecyclerView list = screen.findViewById(R.id.recycler_player);
        QnaBackend.await(() -> list.getAdapter() != null && Screens.row(list, 0) != null);
        tap(Screens.row(list, 0).findViewById(R.id.layout_right_menu_comment));
        LandeMexFragment answers = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof LandeMexFragment) answers = (LandeMexFragment) f;
        LandeMexFragment host = answers;
        QnaBackend.await(() -> host.getChildFragmentManager().findFragmentByTag("CommentDialogFragment") != null);
        return (ChatBottomSheet) host.getChildFragmentManager().findFragmentByTag("CommentDialogFragment");
    }

    /** Taps the write bar, types into the editor it opens and taps send, each as the screen shows it. */
    private static void write(ChatBottomSheet sheet, String text) {
        tap(sheet.requireView().findViewById(R.id.tv_chat));
        EditText field = sheet.requireView().findViewById(R.id.et_comment);
        // The empty field tells what to type.
        assertEquals("", onScreen(field).getText().toString());
        assertEquals(sheet.getString(R.string.hint_video_comment), String.valueOf(field.getHint()));
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        tap(sheet.requireView().findViewById(R.id.iv_enter));
    }

    @Test
    public void aCommentSentFromTheAnswersSheetIsStoredAndShown() throws Exception {
        LandeMexActivity screen = openAnswer();
        RecyclerView list = screen.findViewById(R.id.recycler_player);
        ChatBottomSheet sheet = openComments(screen);
        assertNotNull(sheet);

        // The sheet's write bar opens its editor; the comment is typed there and sent with its button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        write(sheet, "So both roots are positive.");
        RecyclerView comments = sheet.requireView().findViewById(R.id.recycler_comments);
        QnaBackend.await(() -> comments.getAdapter() != null && Screens.row(comments, 0) != null);
        assertTrue(Screens.text(comments, 0, R.id.tv_comment), Screens.text(comments, 0, R.id.tv_comment).endsWith("So both roots are positive."));

        // A second comment, a second later (the send button drops a tap within a second): its row shows below the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        write(sheet, "And they add up to 5.");
        QnaBackend.await(() -> Screens.row(comments, 1) != null);
        assertTrue(Screens.text(comments, 1, R.id.tv_comment), Screens.text(comments, 1, R.id.tv_comment).endsWith("And they add up to 5."));
        assertNotNull(Screens.shown(comments, 0));

        // The answer's row counts them too.
        TextView count = Screens.row(list, 0).findViewById(R.id.tv_comment_count);
        QnaBackend.await(() -> "2".equals(count.getText().toString()));
        assertEquals("2", onScreen(count).getText().toString());
        Request read = new Request.Builder().url(backend.stub.baseUrl() + "api/gdny/v1/boards/2").build();
        try (Response response = backend.client.newCall(read).execute()) {
            JsonArray stored = JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("board").getAsJsonArray("qna_comments");
            assertEquals(2, stored.size());
            assertEquals("So both roots are positive.", stored.get(0).getAsJsonObject().get("body").getAsString());
            assertEquals("And they add up to 5.", stored.get(1).getAsJsonObject().get("body").getAsString());
        }
    }

    @Test
    public void aReplyWhoseNameWasReplacedIsSentAsTyped() throws Exception {
        ChatBottomSheet sheet = openComments(openAnswer());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        write(sheet, "So both roots are positive.");
        RecyclerView comments = sheet.requireView().findViewById(R.id.recycler_comments);
        QnaBackend.await(() -> comments.getAdapter() != null && Screens.row(comments, 0) != null);

        // Reply fills the editor with "@name  "; the user types a short answer over it and sends it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(Screens.row(comments, 0).findViewById(R.id.tv_reply));
        tap(sheet.requireView().findViewById(R.id.tv_chat));
        EditText field = sheet.requireView().findViewById(R.id.et_comment);
        assertTrue(onScreen(field).getText().toString().startsWith("@"));
        field.setText("Yes");
        shadowOf(Looper.getMainLooper()).idle();
        tap(sheet.requireView().findViewById(R.id.iv_enter));

        QnaBackend.await(() -> Screens.row(comments, 1) != null);
        assertNotNull("the reply is not listed", Screens.row(comments, 1));
        assertTrue(Screens.text(comments, 1, R.id.tv_comment), Screens.text(comments, 1, R.id.tv_comment).endsWith("Yes"));
        Request read = new Request.Builder().url(backend.stub.baseUrl() + "api/gdny/v1/boards/2").build();
        try (Response response = backend.client.newCall(read).execute()) {
            JsonArray stored = JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("board").getAsJsonArray("qna_comments");
            assertEquals("Yes", stored.get(1).getAsJsonObject().get("body").getAsString());
        }
    }
}
