package com.peldenix.gdny.post.md.normal;

import static app.board.Screens.get;
import static app.board.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import app.board.SignedInApp;
import com.google.gson.JsonObject;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Writing a post in the markdown editor, opened for a community as the feed's write button opens it. */
@RunWith(RobolectricTestRunner.class)
public class PostEditorTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        shadowOf(app.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void writesAPostInTheCommunity() throws Exception {
        FragmentActivity feed = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PostActivity activity = Robolectric.buildActivity(PostActivity.class, PostActivityIntentKt.newIntentForPostActivity(feed,
                null, "", null, "", 11L, "English", false, false, true, false, null, "article_post", null, null)).setup().get();
        EditText element = activity.findViewById(R.id.elementEditText);
        element.setText("Notes on the passive voice, with three examples.");
        activity.findViewById(R.id.button_feed_upload).performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        long id = shadowOf(activity).getResultIntent().getLongExtra("BOARD_ID", 0);
        JsonObject board = get(app, "api/gdny/v1/boards/" + id).getAsJsonObject("board");
        assertEquals("article_post", board.get("board_type").getAsString());
        assertTrue(board.toString().contains("Notes on the passive voice"));
    }
}
