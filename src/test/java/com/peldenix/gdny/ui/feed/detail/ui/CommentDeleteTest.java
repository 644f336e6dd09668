/*
 * Covers a viewer's own comment on post 4 in HomeFeedShowAllActivity. commentOnPost types and
 * sends a comment and waits for its row; each test then acts on that row and checks both the
 * screen and the board JSON read back through Screens.get. Rows are found by their body text
 * rather than by position. storedComments and commentLikes return -1 when the read throws
 * IOException, so a failed read fails the equality checks instead of aborting the test.
 */
package com.peldenix.gdny.ui.feed.detail.ui;

import static app.board.Whole.onScreen;

import static app.board.Screens.get;
import static app.board.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.board.SignedInApp;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The comments under a post in its detail screen: the viewer deletes their own comment after
 * confirming; their own comment takes no like.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentDeleteTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        // A fresh sign-in for each test, stopped again in stop().
        app = new SignedInApp("mina@example.com", "mina-pass-1");
    }

    @After
    public void stop() {
        app.stop();
    }

    /** Opens post 4 and comments on it; the comment list then holds the viewer's comment. */
    private RecyclerView commentOnPost(HomeFeedShowAllActivity[] opened) throws InterruptedException {
        HomeFeedShowAllActivity activity = Robolectric.buildActivity(HomeFeedShowAllActivity.class,
                FeedShowAllIntentsKt.newIntentHomeFeedShowAllActivity((Context) app.app, 4L, "normal", false)).setup().get();
        // Waits for the post to load before typing, so the comment goes onto a loaded screen.
        until(() -> activity.getFeed() != null);
        onScreen((EditText) activity.findViewById(R.id.edit_comment)).setText("Which units do you mean?");
        onScreen(activity.findViewById(R.id.button_comment_send)).performClick();
        RecyclerView comments = activity.findViewById(R.id.recycler_comment);
        // Returns only once the adapter is set and a row showing the comment's text exists.
        until(() -> comments.getAdapter() != null && shownComment(comments) != null);
        opened[0] = activity;
        return comments;
    }

    /** The viewer's comment's row as the screen shows it (Screens.rowWith), or null. */
    private static View shownComment(RecyclerView comments) {
        // Null when no shown row has this body, which is how the delete test detects that the row
        // is gone.
        return Screens.rowWith(comments, R.id.text_comment_body, "Which units do you mean?");
    }

    @Test
    public void deletesTheViewersOwnCommentAfterConfirming() throws Exception {
        HomeFeedShowAllActivity[] activity = new HomeFeedShowAllActivity[1];
        RecyclerView comments = commentOnPost(activity);
        View delete = shownComment(comments).findViewById(R.id.button_delete_comment);
        // The delete button shows on the viewer's own comment.
        assertEquals(View.VISIBLE, delete.getVisibility());
        onScreen(delete).performClick();
        // Confirms through the positive button of the most recently shown dialog.
        onScreen(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        // Waits until both the stored list is empty and the row is gone; a failed read returns -1
        // and never satisfies the first part.
        until(() -> storedComments() == 0 && shownComment(comments) == null);

        // The stand-in holds no comment, and the reloaded post shows no comment row.
        assertEquals(0, storedComments());
        assertNull(shownComment(comments));
    }

    @Test
    public void theViewerCannotLikeTheirOwnComment() throws Exception {
        HomeFeedShowAllActivity[] activity = new HomeFeedShowAllActivity[1];
        RecyclerView comments = commentOnPost(activity);
        TextView like = shownComment(comments).findViewById(R.id.button_likes);
        // like is a TextView whose text is the comment's like count.
        onScreen(like).performClick();
        // The post opened again after the tap (a request the tap sent went out before this one's): the comment is still unliked.
        HomeFeedShowAllActivity again = Robolectric.buildActivity(HomeFeedShowAllActivity.class,
                FeedShowAllIntentsKt.newIntentHomeFeedShowAllActivity((Context) app.app, 4L, "normal", false)).setup().get();
        RecyclerView reopened = again.findViewById(R.id.recycler_comment);
        until(() -> reopened.getAdapter() != null && shownComment(reopened) != null);

        // The first screen's count is still "0" after the tap.
        assertEquals("0", onScreen(like).getText().toString());
        assertEquals("0", onScreen((TextView) shownComment(reopened).findViewById(R.id.button_likes)).getText().toString());
        // Reads the first stored comment of board 4.
        assertEquals(0, commentLikes());
    }

    private int storedComments() {
        try {
            return get(app, "api/gdny/v1/boards/4").getAsJsonObject("board").getAsJsonArray("comments").size();
        } catch (java.io.IOException e) {
            // -1 can't equal a real count, so a read error fails the caller's check.
            return -1;
        }
    }

    private int commentLikes() {
        try {
            return get(app, "api/gdny/v1/boards/4").getAsJsonObject("board").getAsJsonArray("comments").get(0).getAsJsonObject()
                    .get("likes_count").getAsInt();
        } catch (java.io.IOException e) {
            return -1;
        }
    }
}
