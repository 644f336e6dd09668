/*
 * Exercises HomeFeedShowAllActivity for boards 1, 3 and 4: each test acts through the views, then
 * reads the board back through Screens.get to confirm what was stored. mina is signed in before
 * each test; the last test replaces her with joon. open builds the activity with the "normal" type
 * and waits until getFeed is non-null; text reads a view's shown text from anywhere in the window;
 * stored checks board 3's like and bookmark counts; drawn identifies a drawable by the resource id
 * it was loaded from. Dialogs are reached with ShadowDialog.getLatestDialog, usually after
 * draining the main looper.
 */
package com.peldenix.gdny.ui.feed.detail.ui;

import static app.board.Whole.onScreen;
import static app.board.Whole.shownText;

import static app.board.Screens.get;
import static app.board.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.board.SignedInApp;
import com.google.gson.JsonObject;
import com.peldenix.gdny.post.rawtext.PostQuestionActivity;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import java.time.Duration;

/**
 * A post's detail screen as the feed opens it (newIntentHomeFeedShowAllActivity), injected by the
 * app's component, against the backend stand-in: reading it with its comments, commenting, liking,
 * bookmarking, and the more menu's report and delete.
 */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        // Every test starts signed in as mina; stop() shuts the app down afterwards.
        app = new SignedInApp("mina@example.com", "mina-pass-1");
    }

    @After
    public void stop() {
        app.stop();
    }

    private HomeFeedShowAllActivity open(long boardId) throws InterruptedException {
        HomeFeedShowAllActivity activity = Robolectric.buildActivity(HomeFeedShowAllActivity.class,
                FeedShowAllIntentsKt.newIntentHomeFeedShowAllActivity((Context) app.app, boardId, "normal", false)).setup().get();
        // getFeed stays null until the board has loaded, so callers can read the post as soon as
        // open returns.
        until(() -> activity.getFeed() != null);
        return activity;
    }

    private static String text(HomeFeedShowAllActivity activity, int id) {
        // Searching from the decor view finds the id anywhere in the window.
        return shownText(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void readsThePostAndCommentsOnIt() throws Exception {
        HomeFeedShowAllActivity activity = open(4);
        assertEquals("Draw the diagram first, write the units, check the order of magnitude.", text(activity, R.id.text_feed_body));

        onScreen((EditText) activity.findViewById(R.id.edit_comment)).setText("Thanks, the units tip helps.");
        onScreen(activity.findViewById(R.id.button_comment_send)).performClick();
        RecyclerView comments = activity.findViewById(R.id.recycler_comment);
        // A count of exactly 1 means board 4 showed no comments before this one.
        until(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1);

        // The comment's row as the screen shows it.
        until(() -> Screens.row(comments, 0) != null);
        assertEquals("Thanks, the units tip helps.", Screens.text(comments, 0, R.id.text_comment_body));
        // Sending clears the input field.
        assertEquals("", text(activity, R.id.edit_comment));
        JsonObject stored = get(app, "api/gdny/v1/boards/4").getAsJsonObject("board");
        assertEquals("Thanks, the units tip helps.", stored.getAsJsonArray("comments").get(0).getAsJsonObject().get("body").getAsString());
        // The stored nickname is the signed-in user's.
        assertEquals("mina", stored.getAsJsonArray("comments").get(0).getAsJsonObject().get("nickname").getAsString());
    }

    private boolean stored(int likes, int bookmarks) {
        try {
            JsonObject b = get(app, "api/gdny/v1/boards/3").getAsJsonObject("board");
            // True only when both counts match; for example, likes 1 with bookmarks 0 fails
            // stored(1, 1).
            return b.get("likes_count").getAsInt() == likes && b.get("bookmarks_count").getAsInt() == bookmarks;
        } catch (java.io.IOException e) {
            // A failed read yields false, so an until() using this keeps polling.
            return false;
        }
    }

    private static int drawn(android.graphics.drawable.Drawable drawable) {
        // Gives the resource id the drawable was created from, so selected and normal states can
        // be compared by id.
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void likeAndBookmarkAreUndoneByTheSecondTap() throws Exception {
        HomeFeedShowAllActivity activity = open(3);
        TextView count = activity.findViewById(R.id.text_clap_count_new);
        TextView bookmark = activity.findViewById(R.id.text_bookmark_count_new);
        // Board 3 starts with no likes.
        assertEquals(activity.getString(R.string.feed_like_count, "0"), onScreen(count).getText().toString());

        onScreen(activity.findViewById(R.id.button_clap_new)).performClick();
        onScreen(bookmark).performClick();
        // Each tap's own reload redraws its button: wait for both.
        until(() -> stored(1, 1) && activity.getString(R.string.feed_like_count, "1").contentEquals(count.getText())
                && drawn(bookmark.getCompoundDrawables()[0]) == R.drawable.my_timeline_feed_post_bookmark_select);
        assertTrue(stored(1, 1));
        assertEquals(activity.getString(R.string.feed_like_count, "1"), onScreen(count).getText().toString());
        // The heart is the clap button's background, while the bookmark image is the left compound
        // drawable, index 0.
        assertEquals(R.drawable.my_timeline_feed_post_heart_select, drawn(activity.findViewById(R.id.button_clap_new).getBackground()));
        assertEquals(R.drawable.my_timeline_feed_post_bookmark_select, drawn(bookmark.getCompoundDrawables()[0]));

        // The second taps undo both.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        onScreen(activity.findViewById(R.id.button_clap_new)).performClick();
        onScreen(bookmark).performClick();
        // Waits for storage, count text and bookmark image to all be back in the normal state.
        until(() -> stored(0, 0) && activity.getString(R.string.feed_like_count, "0").contentEquals(count.getText())
                && drawn(bookmark.getCompoundDrawables()[0]) == R.drawable.my_timeline_feed_post_bookmark_normal);
        assertTrue(stored(0, 0));
        assertEquals(activity.getString(R.string.feed_like_count, "0"), onScreen(count).getText().toString());
        assertEquals(R.drawable.my_timeline_feed_post_heart_normal, drawn(activity.findViewById(R.id.button_clap_new).getBackground()));
        assertEquals(R.drawable.my_timeline_feed_post_bookmark_normal, drawn(bookmark.getCompoundDrawables()[0]));
    }

    @Test
    public void theMoreMenuReportsAnotherUsersPostAndDeletesTheViewersOwn() throws Exception {
        // The top more button opens the menu. Another user's post: its one entry is report, confirmed in a second dialog.
        HomeFeedShowAllActivity other = open(4);
        // button_feed is the top more button.
        onScreen(other.findViewById(R.id.button_feed)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // Another user's post gets a menu with one entry.
        assertEquals(1, menu.getListView().getAdapter().getCount());
        assertEquals(other.getString(R.string.feed_more_dialog_report), ((TextView) onScreen(menu.getListView().getChildAt(0))).getText().toString());
        // Selecting position 0 with id 0 opens the report confirmation.
        menu.getListView().performItemClick(onScreen(menu.getListView().getChildAt(0)), 0, 0);
        onScreen(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        // Waits until app.stub has a report for board 4 under reportOn(4, 1).
        until(() -> app.stub.reportOn(4, 1) != null);
        // The stored report text is the home_feed_report string.
        assertEquals(other.getString(R.string.home_feed_report), app.stub.reportOn(4, 1));

        // The viewer's own post: edit and delete; delete closes the screen with the board's id.
        HomeFeedShowAllActivity own = open(3);
        onScreen(own.findViewById(R.id.button_feed)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog ownMenu = (AlertDialog) ShadowDialog.getLatestDialog();
        // The viewer's own post gets two entries; position 1 is delete.
        assertEquals(2, ownMenu.getListView().getAdapter().getCount());
        ownMenu.getListView().performItemClick(onScreen(ownMenu.getListView().getChildAt(1)), 1, 1);
        onScreen(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        // Deleting finishes the screen once the board is gone.
        until(own::isFinishing);

        assertTrue(own.isFinishing());
        // The result intent carries the deleted board's id as BOARD_ID.
        assertEquals(3L, org.robolectric.Shadows.shadowOf(own).getResultIntent().getLongExtra("BOARD_ID", 0));
        // Reading board 3 afterwards gives null.
        assertNull(get(app, "api/gdny/v1/boards/3"));
    }

    @Test
    public void theMoreMenuOfTheViewersOwnQuestionOpensItInTheQuestionEditor() throws Exception {
        // Joon's own question (board 1), opened as a Q&A detail.
        app.stop();
        app = new SignedInApp("joon@example.com", "joon-pass-2");
        // The "qna" type opens the Q&A layout, so the wait below looks for its title instead of
        // using getFeed.
        HomeFeedShowAllActivity own = Robolectric.buildActivity(HomeFeedShowAllActivity.class,
                FeedShowAllIntentsKt.newIntentHomeFeedShowAllActivity((Context) app.app, 1L, "qna", false)).setup().get();
        until(() -> own.findViewById(R.id.qna_module_title) != null
                && "I keep getting the signs wrong.".contentEquals(((TextView) own.findViewById(R.id.qna_module_title)).getText()));

        // The Q&A layout has its own more button, qna_module_more.
        onScreen(own.findViewById(R.id.qna_module_more)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, menu.getListView().getAdapter().getCount());
        // The first of the two entries is edit.
        assertEquals(own.getString(R.string.feed_more_dialog_editor), ((TextView) onScreen(menu.getListView().getChildAt(0))).getText().toString());
        // Drains activities started so far, so the read below sees only the editor.
        while (shadowOf(own).getNextStartedActivity() != null) { }
        menu.getListView().performItemClick(onScreen(menu.getListView().getChildAt(0)), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        Intent editor = shadowOf(own).getNextStartedActivity();
        assertEquals(PostQuestionActivity.class.getName(), editor.getComponent().getClassName());
        // The editor receives the question's id as a long board_id extra.
        assertEquals(1L, editor.getExtras().get("board_id"));
    }
}
