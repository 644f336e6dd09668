package app.chat.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.qna.QnaBackend;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.peldenix.gdny.fifteen_qna.list.ui.LandeMexActivity;
import com.peldenix.gdny.fifteen_qna.list.ui.LandeMexActivityIntentsKt;
import com.peldenix.gdny.fifteen_qna.list.ui.LandeMexFragment;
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

/** Commenting on a 15-second answer: its comment button opens the sheet, and a comment sent there is stored and listed. */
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

    @Test
    public void aCommentSentFromTheAnswersSheetIsStoredAndShown() throws Exception {
        // As a list item or the comment push opens it: Teacher Han's answer 2.
        Intent intent = LandeMexActivityIntentsKt.newIntentForLandeMexActivity(RuntimeEnvironment.getApplication(), 2L, -1L, -1L, -1);
        LandeMexActivity screen = Robolectric.buildActivity(LandeMexActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_player);
        QnaBackend.await(() -> list.getAdapter() != null && list.getChildCount() == 1);

        list.getChildAt(0).findViewById(R.id.layout_right_menu_comment).performClick();
        LandeMexFragment answers = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof LandeMexFragment) answers = (LandeMexFragment) f;
        LandeMexFragment host = answers;
        QnaBackend.await(() -> host.getChildFragmentManager().findFragmentByTag("CommentDialogFragment") != null);
        ChatBottomSheet sheet = (ChatBottomSheet) host.getChildFragmentManager().findFragmentByTag("CommentDialogFragment");
        assertNotNull(sheet);

        ((EditText) sheet.requireView().findViewById(R.id.et_comment)).setText("So both roots are positive.");
        sheet.requireView().findViewById(R.id.iv_enter).performClick();
        RecyclerView comments = sheet.requireView().findViewById(R.id.recycler_comments);
        QnaBackend.await(() -> comments.getAdapter() != null && comments.getChildCount() == 1);

        TextView shown = comments.getChildAt(0).findViewById(R.id.tv_comment);
        assertTrue(shown.getText().toString(), shown.getText().toString().endsWith("So both roots are positive."));
        // The answer's row counts it too.
        TextView count = list.getChildAt(0).findViewById(R.id.tv_comment_count);
        QnaBackend.await(() -> "1".equals(count.getText().toString()));
        assertEquals("1", count.getText().toString());
        Request read = new Request.Builder().url(backend.stub.baseUrl() + "api/gdny/v1/boards/2").build();
        try (Response response = backend.client.newCall(read).execute()) {
            JsonArray stored = JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("board").getAsJsonArray("qna_comments");
            assertEquals(1, stored.size());
            assertEquals("So both roots are positive.", stored.get(0).getAsJsonObject().get("body").getAsString());
        }
    }
}
