/*
 * Drives the post editor through Robolectric with a signed-in app: it builds PostActivity from an
 * intent, types the body, optionally attaches a gallery picture, uploads, then reads the stored
 * board back through the app's API to check what the server kept. Two entry paths are covered: an
 * intent built directly, and the intent the quest timeline's write button actually fires, captured
 * from the quest screen. Every test depends on the sign-in and permission grant in the setup
 * running first, and on the stop in the teardown releasing the app afterwards.
 */
package com.peldenix.gdny.post.md.normal;

import static app.board.Whole.onScreen;
import static app.board.Whole.shownText;

import static app.board.Screens.get;
import static app.board.Screens.until;
import static app.board.Screens.upload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ListView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.config.ServerConfig;
import android.widget.RadioButton;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import app.board.SignedInApp;
import app.board.Whole;
import com.peldenix.gdny.quest.QuestTesting;
import com.peldenix.gdny.quest.detail.ui.QuestDetailActivity;
import com.google.gson.JsonObject;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import javax.imageio.ImageIO;
import org.robolectric.shadows.ShadowDialog;

/** Writing a post in the markdown editor, opened for a community as the feed's write button opens it, and from a quest's timeline. */
@RunWith(RobolectricTestRunner.class)
public class PostEditorTest {
    /**
     * The signed-in app each test uses for its API reads; it is created fresh before each test and
     * stopped after it.
     */
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        // Grants storage and camera up front so the attachment menu can start its pick without a
        // runtime permission request that would have no one to answer it.
        shadowOf(app.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void stop() {
        // Stops the signed-in app so that one test's session does not carry over to the next.
        app.stop();
    }

    @Test
    public void writesAPostInTheCommunity() throws Exception {
        // A bare activity that only serves as the Context for the intent helper, so no feed screen
        // has to load.
        FragmentActivity feed = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The null and boolean arguments are passed positionally as the helper takes them; the
        // test relies only on the "article_post" type coming back as the stored board_type.
        PostActivity activity = Robolectric.buildActivity(PostActivity.class, PostActivityIntentKt.newIntentForPostActivity(feed,
                null, "", null, "", 11L, "English", false, false, true, false, null, "article_post", null, null)).setup().get();
        EditText element = activity.findViewById(R.id.elementEditText);
        onScreen(element).setText("Notes on the passive voice, with three examples.");
        // Goes through the shared upload helper, which returns the id of the stored board so it
        // can be fetched below.
        long id = upload(activity);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject board = get(app, "api/gdny/v1/boards/" + id).getAsJsonObject("board");
        assertEquals("article_post", board.get("board_type").getAsString());
        // A substring check on the serialized board, so the test passes whatever field or markup
        // holds the body text.
        assertTrue(board.toString().contains("Notes on the passive voice"));
    }

    /** The editor as a quest's timeline tab opens it with its write button (mina is a member of quest 12). */
    private PostActivity openFromQuest() throws Exception {
        QuestDetailActivity quest = QuestTesting.openTimelineTab(12L);
        until(() -> {
            View write = quest.findViewById(R.id.button_create_timeline);
            return write != null && shadowOf(write).getOnClickListener() != null;
        });
        // Drops anything started while the quest screen opened, so the next started activity is
        // the one the tap fires.
        shadowOf(quest).clearNextStartedActivities();
        QuestTesting.tap(onScreen(QuestTesting.shown(quest.findViewById(R.id.button_create_timeline))));
        Intent intent = shadowOf(quest).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), intent.getComponent().getClassName());
        // The editor is built from the captured intent, so it carries the quest's extras exactly
        // as the button set them.
        return Robolectric.buildActivity(PostActivity.class, intent).setup().get();
    }

    /** Attaches a picture from the gallery the camera button's menu opens (the main screen sets up the S3 uploads as it starts). */
    private static void attachFromGallery(PostActivity activity, String name) throws Exception {
        // Subscribing triggers the storage service setup that normally runs when the main screen
        // starts; the endpoint it fills must be in place before an attachment can upload.
        activity.postRepository.makeAwsS3ApiService().subscribe();
        until(() -> activity.repository.getAwsS3Endpoint() != null);
        // Robolectric's MimeTypeMap begins without this mapping, so it is registered here for the
        // picked file's .png extension to resolve to an image type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        File photo = new File(activity.getFilesDir(), name);
        // Writes a real 4x4 PNG so the file decodes as an image when the editor loads it.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", photo);
        QuestTesting.tap(onScreen(activity.findViewById(R.id.button_menu_attachment_cam)));
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Index 1 of the attachment menu is the gallery entry the helper's comment names; index 0
        // would take another path.
        items.performItemClick(onScreen(items.getChildAt(1)), 1, 1);
        // Answers the pick the menu started for a result with a file Uri, standing in for the
        // gallery's reply.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        QuestTesting.settle();
    }

    @Test
    public void writesAPostOnAQuestsTimeline() throws Exception {
        PostActivity activity = openFromQuest();
        RadioButton group = activity.findViewById(R.id.radioButton_group);
        assertTrue(group.isChecked());
        // The radio label is the prefix string followed directly by the quest's name, with no
        // separator.
        assertEquals(activity.getString(R.string.feed_group_prefix) + "Algorithms study group", shownText(activity.getWindow().getDecorView(), R.id.radioButton_group));

        onScreen((EditText) activity.findViewById(R.id.elementEditText)).setText("Week one: both problems solved with two pointers.");
        attachFromGallery(activity, "week1.png");
        // the body scrolls the attached picture into sight whole
        onScreen(activity.findViewById(R.id.image_attachment));
        long id = upload(activity);

        JsonObject board = get(app, "api/gdny/v1/boards/" + id).getAsJsonObject("board");
        assertEquals(12L, board.get("group_id").getAsLong());
        assertTrue(board.toString().contains("Week one: both problems solved"));
        // The attachment URL must start with the configured storage endpoint plus "/", which shows
        // the picture was uploaded rather than kept as a local file Uri; the board JSON is the
        // failure message.
        assertTrue(board.toString(), board.getAsJsonArray("attachments").toString().contains(ServerConfig.INSTANCE.getS3_ENDPOINT() + "/"));
        // the quest's timeline lists it, newest first
        QuestDetailActivity quest = QuestTesting.openTimelineTab(12L);
        until(() -> quest.findViewById(R.id.recycler_timeline) != null);
        RecyclerView rows = quest.findViewById(R.id.recycler_timeline);
        // Waits until row 0 is bound; the adapter loads asynchronously after the tab opens.
        until(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // with its picture (the row is then taller than the screen), the row's attachment part shows the text once the picture is in
        until(() -> Whole.shown(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_feed_type_attachment).findViewById(R.id.text_feed_body)));
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        // The row shortens the quest name to fit, so only the shortened form is expected.
        assertEquals("Algorithms study...", shownText(first, R.id.text_group_name));
        assertTrue(shownText(first.findViewById(R.id.layout_feed_type_attachment), R.id.text_feed_body).contains("Week one: both problems solved"));
    }

    @Test
    public void anEmptyPostIsRefusedAndCanBeSentOnceWritten() throws Exception {
        PostActivity activity = openFromQuest();
        View upload = activity.findViewById(R.id.button_feed_upload);
        QuestTesting.tap(onScreen(upload));
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.hint_ask), shownText(refused.getWindow().getDecorView(), android.R.id.message));
        assertFalse(upload.isEnabled());
        onScreen(refused.getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        // Runs the queued dismissal so the button state has settled before it is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(refused.isShowing());
        assertTrue(upload.isEnabled());

        onScreen((EditText) activity.findViewById(R.id.elementEditText)).setText("Second try, now with the solution.");
        // Advances the main looper clock by a second so delayed work from the text change runs
        // before the second tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        QuestTesting.tap(onScreen(upload));
        // Excludes the refused dialog, which would otherwise still count as the latest dialog
        // until a new one appears.
        until(() -> ShadowDialog.getLatestDialog() != refused && ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        onScreen(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        until(activity::isFinishing);
        // This path reads the id from the result extra instead of the upload helper; the default
        // of 0 would point at no board if the extra were missing.
        long id = shadowOf(activity).getResultIntent().getLongExtra("BOARD_ID", 0);
        assertTrue(get(app, "api/gdny/v1/boards/" + id).toString().contains("Second try, now with the solution."));
    }

    /** A picture attached from the gallery and removed with its delete button leaves the body, and the post goes without it. */
    @Test
    public void anAttachedPictureIsRemovedWithItsDeleteButton() throws Exception {
        PostActivity activity = openFromQuest();
        onScreen((EditText) activity.findViewById(R.id.elementEditText)).setText("Week two: the picture was the wrong one.");
        attachFromGallery(activity, "week2.png");
        // a tap on the picture shows its delete button
        QuestTesting.tap((View) onScreen(activity.findViewById(R.id.image_attachment)).getParent());
        QuestTesting.tap(activity.findViewById(R.id.button_delete));
        // After deletion no view with this id remains anywhere in the activity's hierarchy.
        assertNull(activity.findViewById(R.id.image_attachment));
        long id = upload(activity);

        JsonObject board = get(app, "api/gdny/v1/boards/" + id).getAsJsonObject("board");
        assertTrue(board.toString().contains("Week two: the picture was the wrong one."));
        // Accepts a missing field, a JSON null or an empty array, since any of these means the
        // post was sent without the picture.
        assertTrue(board.toString(), !board.has("attachments") || board.get("attachments").isJsonNull() || board.getAsJsonArray("attachments").size() == 0);
    }
}
