package com.peldenix.gdny.viewmore.ui;

import static app.board.Screens.until;
import static app.board.Whole.onScreen;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.board.SignedInApp;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** See all (nothing in the build opens it, README: opened by its intent helper): a row's comment opens the comment input, its send control showing once typed in. */
@RunWith(RobolectricTestRunner.class)
public class ViewMoreActivityTest {
    private SignedInApp app;

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void aRowsCommentOpensTheCommentInputWithTheViewersAvatar() throws Exception {
        app = new SignedInApp("joon@example.com", "joon-pass-2");
        // As the sign-in keeps it: the account's avatar (joon has none).
        app.local.save("chat_avatar_", "");
        // joon's bookmarked posts: the stand-in holds one, Teacher Han's tips.
        Intent intent = ViewMoreActivity.newInstance(RuntimeEnvironment.getApplication(), 2L, "", "",
                ViewMoreActivity.TYPE_BOOKMARK, ViewMoreActivity.TYPE_SUB_FEED);
        ViewMoreActivity screen = Robolectric.buildActivity(ViewMoreActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && Screens.row(list, 0) != null);
        View row = Screens.rowWith(list, R.id.text_title, "Teacher Han");
        assertNotNull(row);

        onScreen(row.findViewById(R.id.button_write_comment)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The comment input opens with the viewer's avatar beside it (it threw ClassCastException: the
        // layout's avatar was a plain View) and the field takes the typing.
        ImageView avatar = screen.findViewById(R.id.image_avatar_comments);
        until(() -> avatar.getDrawable() != null);
        onScreen(avatar);
        EditText field = screen.findViewById(R.id.edit_comment_feed);
        assertTrue(onScreen(field).hasFocus());
        // Typed in, the send control shows (it painted nothing: an ImageView with no image).
        field.setText("Thanks for the tips");
        onScreen(screen.findViewById(R.id.button_comment_send_feed));
    }
}
