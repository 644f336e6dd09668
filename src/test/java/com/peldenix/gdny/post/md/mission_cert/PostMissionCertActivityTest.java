/*
 * Certifies a group-mission step through the form the quest detail opens, then checks the result
 * on the server. open() signs in, grants storage and camera permissions, opens quest detail 12,
 * taps the participation button, and builds PostMissionCertActivity from the started intent.
 * session is assigned only inside open(), so each test must call open() first, or stop()
 * dereferences null. Dialogs are found through ShadowDialog.getLatestDialog, and message() reads
 * their message text. The server state is read from study mission 701's user_missions, picking the
 * entry with id 902.
 */
package com.peldenix.gdny.post.md.mission_cert;

import static app.board.Whole.onScreen;
import static app.board.Whole.shownText;
import static com.peldenix.gdny.quest.QuestTesting.get;
import static com.peldenix.gdny.quest.QuestTesting.openDetail;
import static com.peldenix.gdny.quest.QuestTesting.tap;
import static com.peldenix.gdny.quest.QuestTesting.settle;
import static com.peldenix.gdny.quest.QuestTesting.signIn;
import static com.peldenix.gdny.quest.QuestTesting.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.board.SignedInApp;
import app.board.Whole;
import app.config.ServerConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peldenix.gdny.quest.detail.ui.QuestDetailActivity;
import com.peldenix.talvaren.R;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import javax.imageio.ImageIO;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import android.webkit.MimeTypeMap;

/** A member certifies the next step of the group's mission in the form the quest's detail opens: text and a picked photo. */
@RunWith(RobolectricTestRunner.class)
public class PostMissionCertActivityTest {
    private SignedInApp session;

    @After
    public void stop() {
        session.stop();
    }

    /** The form as the detail's participation button opens it for mina's next step (user mission 902), once the mission shows. */
    private PostMissionCertActivity open() throws Exception {
        session = signIn("mina@example.com", "mina-pass-1");
        // Granted before the form opens, so the test never has to answer a runtime permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        QuestDetailActivity detail = openDetail(12L);
        View button = detail.findViewById(R.id.button_participation);
        // The tap only counts once the detail has wired a click listener; tapping earlier would
        // start nothing.
        until(() -> shadowOf(button).getOnClickListener() != null);
        tap(onScreen(button));
        Intent cert = shadowOf(detail).getNextStartedActivity();
        PostMissionCertActivity activity = Robolectric.buildActivity(PostMissionCertActivity.class, cert).setup().get();
        TextView mission = activity.findViewById(R.id.text_study_group_mission);
        until(() -> mission.getText().toString().contains("Two problems a week"));
        // The raw text is the failure message, so a mismatch shows what the view held.
        assertTrue(mission.getText().toString(), shownText(activity.getWindow().getDecorView(), R.id.text_study_group_mission).contains("Two problems a week"));
        return activity;
    }

    /**
     * Waits for the appcompat AlertDialog class to be the latest dialog and showing, and returns
     * it for the caller's clicks.
     */
    private static AlertDialog shownDialog() throws InterruptedException {
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message() {
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // Yields null when the dialog has no message view or the message isn't shown, so a
        // message-less dialog never equals an expected string.
        return message == null || !Whole.shown(message) ? null : message.getText().toString();
    }

    @Test
    public void theStepIsCertifiedWithTheTextAndTheUploadedPhoto() throws Exception {
        PostMissionCertActivity activity = open();
        // the main screen sets up the S3 uploads with the account's keys when it starts
        activity.getPostRepository().makeAwsS3ApiService().subscribe();
        // The upload needs an S3 endpoint, so the wait holds until the repository has one.
        until(() -> activity.getRepository().getAwsS3Endpoint() != null);
        onScreen((EditText) activity.findViewById(R.id.elementEditText)).setText("Solved both, code below.");

        // the photo comes back from the gallery picker the camera button's menu starts
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        File photo = new File(activity.getFilesDir(), "proof.png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", photo);
        tap(onScreen(activity.findViewById(R.id.button_menu_attachment_cam)));
        ListView items = shownDialog().getListView();
        // Position 1 of the menu is the gallery option; the photo then arrives as the result of
        // the activity that option starts.
        items.performItemClick(onScreen(items.getChildAt(1)), 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The gallery result is delivered by hand with a file URI, and settle() lets the form
        // process it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();

        tap(onScreen(activity.findViewById(R.id.button_feed_upload)));
        String success = activity.getString(R.string.feed_mission_cert_success_to_write);
        // Waits for a showing dialog whose message equals the success text; an error dialog won't
        // satisfy it.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && success.equals(message()));
        assertEquals(success, message());
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        onScreen(done.getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        until(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // -1 as the default makes a missing BOARD_ID differ from any stored board id.
        long boardId = shadowOf(activity).getResultIntent().getLongExtra("BOARD_ID", -1L);

        // the step counts as done with the proof, which is kept on the quest's board with the photo in S3
        JsonObject step = null;
        // step stays null when no entry has id 902, and the assert below then fails on a null
        // dereference.
        for (JsonElement e : get(session, "api/gdny/v1/study_missions/701").getAsJsonObject("study_mission").getAsJsonArray("user_missions")) {
            if (e.getAsJsonObject().get("id").getAsLong() == 902L) step = e.getAsJsonObject();
        }
        assertEquals("success", step.get("results").getAsString());
        assertEquals(boardId, step.get("board_id").getAsLong());
        JsonObject proof = get(session, "api/gdny/v1/study_group_boards/" + boardId).getAsJsonObject("study_group_board");
        assertTrue(proof.toString(), proof.get("body").getAsString().contains("Solved both, code below."));
        String url = proof.getAsJsonArray("attachments").get(0).getAsJsonObject().get("image_url").getAsString();
        // The attachment must be served under the configured S3 endpoint, with "/" directly after
        // it.
        assertTrue(url, url.startsWith(ServerConfig.INSTANCE.getS3_ENDPOINT() + "/"));
        // Fetched with the session's own client; try-with-resources closes the response after the
        // bytes are read.
        try (Response image = session.client.newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), image.body().bytes());
        }
    }

    @Test
    public void theCameraMenusVideoOptionRecordsAVideoForTheProof() throws Exception {
        PostMissionCertActivity activity = open();
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        File clip = new File(activity.getFilesDir(), "proof.mp4");
        // Four bytes are written so the file exists with content when the camera result hands back
        // its URI.
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24});

        // the camera button's menu: take a photo, the gallery, take a video
        tap(onScreen(activity.findViewById(R.id.button_menu_attachment_cam)));
        ListView items = shownDialog().getListView();
        // Menu position 2 must carry the take-video label before it is clicked.
        assertEquals(activity.getString(R.string.base_post_attachment_take_video), ((TextView) items.getChildAt(2)).getText().toString());
        items.performItemClick(onScreen(items.getChildAt(2)), 2, 2);
        ShadowActivity.IntentForResult record = shadowOf(activity).getNextStartedActivityForResult();
        // The started intent must be a video capture request, not a gallery pick.
        assertEquals(android.provider.MediaStore.ACTION_VIDEO_CAPTURE, record.intent.getAction());

        // the camera hands the recorded video back: the form holds it as a video
        shadowOf(activity).receiveResult(record.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        settle();
        View video = activity.findViewById(R.id.video_thumbnail);
        // A null check comes first, since the form may not have the thumbnail view at all.
        assertTrue("the form holds no video", video != null && video.isShown());
    }

    @Test
    public void anEmptyProofIsNotSent() throws Exception {
        PostMissionCertActivity activity = open();
        // Nothing is typed before the tap, so the form has an empty body.
        tap(onScreen(activity.findViewById(R.id.button_feed_upload)));

        shownDialog();
        assertEquals(activity.getString(R.string.feed_error_empty_body), message());
        // The form stays open after the error, and step 902 on the server must still read "ready";
        // the assert in the loop runs only for that entry.
        assertFalse(activity.isFinishing());
        for (JsonElement e : get(session, "api/gdny/v1/study_missions/701").getAsJsonObject("study_mission").getAsJsonArray("user_missions")) {
            if (e.getAsJsonObject().get("id").getAsLong() == 902L) assertEquals("ready", e.getAsJsonObject().get("results").getAsString());
        }
    }
}
