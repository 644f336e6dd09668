package com.peldenix.gdny.video15s.videoreply.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import app.qna.QnaBackend;
import com.peldenix.talvaren.R;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The preview of a recorded 15-second video (the camera is a device: the recording is a file here).
 * Recorded for no question to answer, posting it hands the recording back to the screen that asked for it.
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

        screen.findViewById(R.id.button_text_post).performClick();
        QnaBackend.await(screen::isFinishing);

        assertTrue(screen.isFinishing());
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(recording.getPath(), ((Uri) shadow.getResultIntent().getParcelableExtra("uri")).getPath());
    }
}
