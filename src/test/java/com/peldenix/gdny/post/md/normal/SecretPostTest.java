package com.peldenix.gdny.post.md.normal;

import static app.board.Screens.get;
import static app.board.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.view.ViewGroup;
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

/** Posting a secret archive in a channel, in the editor as the channel's see-all write action opens it. */
@RunWith(RobolectricTestRunner.class)
public class SecretPostTest {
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
    public void postsASecretArchiveInTheChannel() throws Exception {
        FragmentActivity channel = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PostActivity activity = Robolectric.buildActivity(PostActivity.class, PostActivityIntentKt.newIntentForPostActivity(channel,
                null, "", null, "", 1L, "English diary", false, false, false, false, null, "secret_post", null, null)).setup().get();
        ((EditText) activity.findViewById(R.id.editText_title)).setText("My vocabulary notebook");
        ((EditText) activity.findViewById(R.id.editText_sub_title)).setText("Words of the month");
        // The cover: one of the cover screen's colors.
        activity.findViewById(R.id.imageView_edit_cover_data).performClick();
        until(() -> activity.findViewById(R.id.layout_cover_colors) != null);
        ((ViewGroup) activity.findViewById(R.id.layout_cover_colors)).getChildAt(0).performClick();
        activity.findViewById(R.id.text_cover_done).performClick();
        until(() -> activity.findViewById(R.id.layout_cover_colors) == null);
        ((EditText) activity.findViewById(R.id.elementEditText)).setText("Fifty words I learned this month, with examples.");
        activity.findViewById(R.id.button_feed_upload).performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        long id = shadowOf(activity).getResultIntent().getLongExtra("BOARD_ID", 0);
        JsonObject board = get(app, "api/gdny/v1/boards/" + id).getAsJsonObject("board");
        assertEquals("secret_post", board.get("board_type").getAsString());
        assertEquals("My vocabulary notebook", board.get("title").getAsString());
        assertTrue(board.get("body").getAsString().contains("Fifty words"));
    }
}
