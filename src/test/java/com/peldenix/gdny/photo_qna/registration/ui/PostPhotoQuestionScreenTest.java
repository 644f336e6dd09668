/*
 * Posts a photo question through its form. The test writes a small PNG into the app's files dir
 * and opens AlteRioRegisterActivity with the intent built for that file, interest 21 and subject
 * 2101. It picks a course, types a body and taps upload. It then queries the backend's question
 * list over HTTP as the signed-in account until the typed question appears, and checks its course
 * and that its image path starts with the configured S3 endpoint. Each step after a tap is awaited
 * with awaitOnClock rather than checked at once.
 */
package com.peldenix.gdny.photo_qna.registration.ui;

import static app.board.Whole.onScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import app.config.ServerConfig;
import app.qna.QnaBackend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peldenix.gdny.util.Account;
import com.peldenix.talvaren.R;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.Map;
import javax.imageio.ImageIO;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Posting a photo question on its form (AlteRioRegisterActivity), opened with the intent the camera
 * screen builds for a taken picture (the camera screen itself stops at the app's native image
 * library, which the JVM can't load): a subject's course picked, a body typed, the question stored
 * with the picture uploaded to the S3 stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PostPhotoQuestionScreenTest {
    private QnaBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = new QnaBackend("joon@example.com", "joon-pass-2");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theQuestionIsStoredWithItsPicture() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "taken.png");
        // A 6x6 RGB image gives the form a real file to upload; its pixels are never checked.
        ImageIO.write(new BufferedImage(6, 6, BufferedImage.TYPE_INT_RGB), "png", photo);
        Intent intent = AlteRioRegisterIntentKt.newIntentForAlteRioRegisterActivity(RuntimeEnvironment.getApplication(), Uri.fromFile(photo), 21L, 2101L);
        AlteRioRegisterActivity screen = Robolectric.buildActivity(AlteRioRegisterActivity.class, intent).setup().get();

        Spinner courses = screen.findViewById(R.id.spinner);
        // Waiting for more than one entry, not just for an adapter, ensures the courses have
        // loaded, so index 2 exists for the asserts below.
        QnaBackend.awaitOnClock(() -> courses.getAdapter() != null && courses.getAdapter().getCount() > 1);
        assertEquals("Linear equations", courses.getAdapter().getItem(2));
        // Upload stays disabled until a course and a body are both given, so the state is checked
        // before either is set.
        assertFalse(screen.findViewById(R.id.button_upload).isEnabled());

        // The test expects this third entry to be stored as course 210102, as the assert after the
        // upload shows.
        onScreen(courses).setSelection(2);
        onScreen((EditText) screen.findViewById(R.id.et_question_body)).setText("How do I isolate x in 3x + 4 = 10?");
        QnaBackend.awaitOnClock(() -> screen.findViewById(R.id.button_upload).isEnabled());
        assertTrue(screen.findViewById(R.id.button_upload).isEnabled());
        onScreen(screen.findViewById(R.id.button_upload)).performClick();

        // stored() returns null until the question is listed, so polling it shows when the upload
        // has reached the server.
        QnaBackend.awaitOnClock(() -> stored() != null);
        JsonObject question = stored();
        assertEquals(210102, question.get("course_category").getAsLong());
        assertTrue(question.get("question_image_path").getAsString().startsWith(ServerConfig.INSTANCE.getS3_ENDPOINT()));
        // The form closes with RESULT_OK for the camera screen.
        QnaBackend.awaitOnClock(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /** joon's question as the stand-in lists it, or null. */
    private JsonObject stored() {
        try {
            // The list is filtered by questioner_user_idx 2 and limited to 50 per page, so a
            // question beyond the first page would not be found.
            Request.Builder list = new Request.Builder().url(backend.stub.baseUrl() + "photo_qna/v2/question/lists?page=1&per_page=50&questioner_user_idx=2");
            // The request carries the headers Account builds for the backend's account, so the
            // server answers for that user.
            for (Map.Entry<String, String> h : Account.INSTANCE.getHeader(backend.account()).entrySet()) list.header(h.getKey(), h.getValue());
            try (Response response = backend.client.newCall(list.build()).execute()) {
                JsonArray questions = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("question_lists");
                for (int i = 0; i < questions.size(); i++) {
                    JsonObject q = questions.get(i).getAsJsonObject();
                    // The match is on the exact body typed into the form, and the first match is
                    // returned.
                    if ("How do I isolate x in 3x + 4 = 10?".equals(q.get("contents").getAsString())) return q;
                }
            }
            // A null result means no listed question has that body, which keeps the caller's await
            // polling.
            return null;
        } catch (Exception e) {
            // Checked exceptions from the HTTP call are wrapped so stored() can be called inside
            // the await lambda.
            throw new IllegalStateException(e);
        }
    }
}
