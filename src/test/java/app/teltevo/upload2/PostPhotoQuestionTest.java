/*
 * Writes a small PNG into the app's files directory and gives its Uri, two ids and a body to the
 * upload view model. It waits for the input state to become Valid, uploads, and waits for the
 * registered question. The test then reads the question list directly from the backend over HTTP
 * with the account's headers, picks the entry with the returned id, and checks its text. It also
 * checks that the image path lies under the configured S3 endpoint and that fetching that path
 * returns the same bytes that were written.
 */
package app.teltevo.upload2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import app.config.ServerConfig;
import app.qna.QnaBackend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peldenix.gdny.repository.photo_qna.TelteVoRepository;
import com.peldenix.gdny.util.Account;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import javax.imageio.ImageIO;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Posting a photo question (AlteRioRegisterActivity's view model): the picked image goes to S3 (the
 * stand-in under ServerConfig.S3_ENDPOINT), then the question is registered with the image's URL.
 */
@RunWith(RobolectricTestRunner.class)
public class PostPhotoQuestionTest {
    private QnaBackend backend;
    private TelteVoUploadViewModel viewModel;

    @Before
    public void build() throws Exception {
        backend = new QnaBackend("han@example.com", "han-pass-3");
        TelteVoRepository telteVo = backend.repositories.provideTelteVoRepository(
                backend.network.provideTelteVoService(backend.client),
                backend.network.provideTelteVoRankingApiService(backend.client, backend.moshi),
                backend.network.provideTelteVoAwsApiService(backend.client),
                backend.network.provideAwsS3ApiService(), backend.account());
        // The upload view model takes both the general repository and the photo Q&A repository
        // built above, all on the same backend client.
        viewModel = new TelteVoUploadViewModel(backend.repositories.provideRepository(
                backend.network.provideApiService(backend.client, backend.moshi),
                backend.network.provideAwsS3ApiService(), backend.account()), telteVo);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theQuestionIsStoredWithTheUploadedImage() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "question.png");
        // A 4x4 RGB image encoded as a real PNG, so the uploaded bytes are a valid image file.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", photo);
        viewModel.setIntent(Uri.fromFile(photo), 21L, 2101L);
        viewModel.onChangedQuestionBody("Why is the sky blue?");
        // Waits until the body has been validated so that upload() runs with accepted input.
        QnaBackend.await(() -> viewModel.getQuestionInputState().getValue() instanceof QuestionInputState.Valid);
        viewModel.upload();
        QnaBackend.await(() -> viewModel.getRegisteredQuestion().getValue() != null);

        // The registered value is a pair whose first element is the new question's id.
        long id = viewModel.getRegisteredQuestion().getValue().getFirst();
        // Only the first 50 questions are read, so the new one must be among them.
        Request.Builder list = new Request.Builder().url(backend.stub.baseUrl() + "photo_qna/v2/question/lists?page=1&per_page=50");
        // Copies each auth header from the account, so the list is read as the signed-in user.
        for (Map.Entry<String, String> h : Account.INSTANCE.getHeader(backend.account()).entrySet()) list.header(h.getKey(), h.getValue());
        JsonArray questions;
        // try-with-resources closes the response body once it has been read into a string.
        try (Response response = backend.client.newCall(list.build()).execute()) {
            questions = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("question_lists");
        }
        JsonObject stored = null;
        for (int i = 0; i < questions.size(); i++) {
            // There is no break, so a duplicate id would leave the last match. If no entry
            // matches, stored stays null and the next line throws a NullPointerException instead
            // of failing an assertion.
            if (questions.get(i).getAsJsonObject().get("id").getAsLong() == id) stored = questions.get(i).getAsJsonObject();
        }
        assertEquals("Why is the sky blue?", stored.get("contents").getAsString());
        String url = stored.get("question_image_path").getAsString();
        // Passing url as the message shows the actual path when the prefix check fails.
        assertTrue(url, url.startsWith(ServerConfig.INSTANCE.getS3_ENDPOINT() + "/st.c2c.gdny.photo-qna/"));
        try (Response image = backend.client.newCall(new Request.Builder().url(url).build()).execute()) {
            // Byte-for-byte comparison with the file on disk, so any re-encoding during upload
            // would fail this.
            assertArrayEquals(Files.readAllBytes(photo.toPath()), image.body().bytes());
        }
    }
}
