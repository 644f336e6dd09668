/*
 * Opens the legacy post editor with the intent newIntentForFeedAddActivity builds for category 11,
 * types a body, sends it and confirms the dialog. The test then reads the new board back from the
 * server with Screens.get and checks what was stored and where it is listed. A new SignedInApp is
 * started before the test and stopped after it.
 */
package com.peldenix.gdny.post.legacy;

import static app.board.Whole.onScreen;

import static app.board.Screens.get;
import static app.board.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioButton;
import android.app.AlertDialog;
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

/** Writing a post in the legacy editor, opened for a community (category) as its board screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class FeedAddTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        // Unlike the other tests, the session is only signed in; no onboarding step is called.
        app = new SignedInApp("mina@example.com", "mina-pass-1");
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void postsToTheCommunityItWasOpenedFor() throws Exception {
        FeedAddActivity activity = Robolectric.buildActivity(FeedAddActivity.class, FeedAddIntentsKt.newIntentForFeedAddActivity(
                (Context) app.app, false, null, "", 11L, "English", false, true, null, null, false)).setup().get();
        // The community is the target; the quest target is hidden, so the post can be sent at once.
        assertTrue(onScreen((RadioButton) activity.findViewById(R.id.radioButton_community)).isChecked());
        // The button is enabled before any body is typed, because the community target is already
        // checked.
        assertTrue(activity.findViewById(R.id.button_feed_upload).isEnabled());

        onScreen((EditText) activity.findViewById(R.id.editText_feed_body)).setText("Finished chapter three of the reader today.");
        onScreen(activity.findViewById(R.id.button_feed_upload)).performClick();
        // The wait checks for the framework's android.app.AlertDialog, not the appcompat one, and
        // for it to be showing.
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        onScreen(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        until(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // With no BOARD_ID extra the id falls back to 0, and the board lookup below then fails.
        long id = shadowOf(activity).getResultIntent().getLongExtra("BOARD_ID", 0);
        JsonObject board = get(app, "api/gdny/v1/boards/" + id).getAsJsonObject("board");
        assertEquals("normal", board.get("board_type").getAsString());
        assertEquals("mina", board.get("nickname").getAsString());
        // The body as the body, no title, and the community as the board's category: it is listed there.
        assertEquals("Finished chapter three of the reader today.", board.get("body").getAsString());
        assertEquals("", board.get("title").getAsString());
        assertEquals(11L, board.get("category_id").getAsLong());
        // The trailing comma in the match keeps id 5 from matching the listing entry of id 52.
        assertTrue(get(app, "api/gdny/v1/boards?category_id=11").toString().contains("\"id\":" + id + ","));
    }
}
