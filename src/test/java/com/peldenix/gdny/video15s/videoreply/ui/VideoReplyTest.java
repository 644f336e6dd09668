package com.peldenix.gdny.video15s.videoreply.ui;

import static app.board.Whole.onScreen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import app.config.ServerConfig;
import app.qna.QnaBackend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peldenix.talvaren.R;
import java.io.File;
import java.nio.file.Files;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * The preview of a recorded 15-second video (the camera is a device: the recording is a file here).
 * Recorded for no question to answer, posting it hands the recording back to the screen that asked for it;
 * recorded to answer a question, the video and its thumbnail go to S3 and the answer is posted under the question.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoReplyTest {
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
    public void postingARecordingWithoutAQuestionReturnsItToTheCaller() throws Exception {
        File recording = new File(RuntimeEnvironment.getApplication().getCacheDir(), "recording.mp4");
        Files.write(recording.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // As CallToActionLauncher opens it after the camera, with no question (key) to answer.
        Intent intent = VideoReplyIntentsKt.newIntentForVideoReplyActivity(caller, null, "", Uri.fromFile(recording));
        VideoReplyActivity screen = Robolectric.buildActivity(VideoReplyActivity.class, intent).setup().get();

        onScreen(screen.findViewById(R.id.button_text_post)).performClick();
        QnaBackend.await(screen::isFinishing);

        assertTrue(screen.isFinishing());
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(recording.getPath(), ((Uri) shadow.getResultIntent().getParcelableExtra("uri")).getPath());
    }

    @Test
    public void aPreviewTheSystemRebuildsStillHandsBackTheRecording() throws Exception {
        File recording = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rebuilt.mp4");
        Files.write(recording.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Intent intent = VideoReplyIntentsKt.newIntentForVideoReplyActivity(caller, null, "", Uri.fromFile(recording));
        ActivityController<VideoReplyActivity> first = Robolectric.buildActivity(VideoReplyActivity.class, intent).setup();
        Bundle saved = new Bundle();
        // The system ends the app in the background and later rebuilds the preview from its saved state.
        first.pause().stop().saveInstanceState(saved).destroy();
        VideoReplyActivity screen = Robolectric.buildActivity(VideoReplyActivity.class, intent).setup(saved).get();

        onScreen(screen.findViewById(R.id.button_text_post)).performClick();
        QnaBackend.await(screen::isFinishing);

        assertTrue(screen.isFinishing());
        assertEquals(recording.getPath(), ((Uri) shadowOf(screen).getResultIntent().getParcelableExtra("uri")).getPath());
    }

    /** A 15-second recording the camera left in the cache. */
    private static File recorded(String name) throws Exception {
        File recording = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(recording.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0});
        // The platform's decoder is a device: it reports the recording's size and length and yields its middle frame.
        ShadowMediaMetadataRetriever.addMetadata(recording.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(recording.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(recording.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "15000");
        ShadowMediaMetadataRetriever.addFrame(recording.getPath(), 7_500_000L, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        return recording;
    }

    @Test
    public void postingARecordingForAQuestionUploadsItAndAnswers() throws Exception {
        File recording = recorded("answer.mp4");
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // As CallToActionLauncher opens it after the camera, to answer question board 1.
        Intent intent = VideoReplyIntentsKt.newIntentForVideoReplyActivity(caller, 1L, "How do I factor x^2 - 5x + 6?", Uri.fromFile(recording));
        VideoReplyActivity screen = Robolectric.buildActivity(VideoReplyActivity.class, intent).setup().get();

        onScreen(screen.findViewById(R.id.button_text_post)).performClick();
        // The progress label grows to the post button's full width (up to 5 s) before the screen closes.
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Request read = new Request.Builder().url(backend.stub.baseUrl() + "api/gdny/v1/boards/1").build();
        JsonArray answers;
        try (Response response = backend.client.newCall(read).execute()) {
            answers = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("board").getAsJsonArray("answers");
        }
        assertEquals(2, answers.size());
        JsonObject video = answers.get(1).getAsJsonObject().getAsJsonArray("attachments").get(0).getAsJsonObject();
        String videoUrl = video.get("video_url").getAsString();
        assertTrue(videoUrl, videoUrl.startsWith(ServerConfig.INSTANCE.getS3_ENDPOINT() + "/"));
        try (Response stored = backend.client.newCall(new Request.Builder().url(videoUrl).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(recording.toPath()), stored.body().bytes());
        }
        try (Response thumbnail = backend.client.newCall(new Request.Builder().url(video.get("video_thumb_url").getAsString()).build()).execute()) {
            assertEquals(200, thumbnail.code());
            assertTrue(thumbnail.body().bytes().length > 0);
        }
    }

    @Test
    public void anAnswerTheServerRefusesIsNotHandedBackAsPosted() throws Exception {
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The question (board 99999) is gone by the time the answer is posted, so the server refuses it.
        Intent intent = VideoReplyIntentsKt.newIntentForVideoReplyActivity(caller, 99999L, "Is this still open?", Uri.fromFile(recorded("late.mp4")));
        VideoReplyActivity screen = Robolectric.buildActivity(VideoReplyActivity.class, intent).setup().get();

        onScreen(screen.findViewById(R.id.button_text_post)).performClick();
        QnaBackend.awaitOnClock(screen::isFinishing);

        // The caller gets no video back, so it does not report the answer posted.
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getResultIntent().getParcelableExtra("uri"));
    }
}
