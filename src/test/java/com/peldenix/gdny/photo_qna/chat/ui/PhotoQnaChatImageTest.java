/*
 * Follows one picture through the photo question chat screen. A call on the page's bridge makes
 * the screen start an image chooser, and the test answers it with a small PNG file. The screen
 * then loads a set_imageUpload script into the WebView that carries the uploaded image's address.
 * The test downloads that address and compares it byte for byte with the copy the screen wrote
 * under the cache's images folder. This shows that the compressed copy, not the picked file
 * itself, is what was uploaded.
 */
package com.peldenix.gdny.photo_qna.chat.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import app.config.ServerConfig;
import app.qna.QnaBackend;
import com.peldenix.talvaren.R;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

/**
 * A picture sent in a photo question's chat: the page asks the screen for an image, the picked one is
 * uploaded to S3 (the stand-in under ServerConfig.S3_ENDPOINT) and its address handed back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoQnaChatImageTest {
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
    public void aPickedImageIsUploadedAndHandedToThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        TelteVoChatActivity screen = Robolectric.buildActivity(TelteVoChatActivity.class,
                TelteVoChatIntentsKt.newIntentForTelteVoChatActivity(app, 501L)).setup().get();
        WebView web = screen.findViewById(R.id.web_view);
        ShadowWebView page = shadowOf(web);

        // The page's picture button.
        ((TelteVoWebBridge) page.getJavascriptInterface("android")).moveNative("app://gdny");
        QnaBackend.await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();

        File photo = new File(app.getFilesDir(), "worked-step.png");
        // A new BufferedImage is zero-filled, so this is a 40 by 30 black RGB image. It is written
        // as a PNG into the app's files folder to give the screen a real file to read.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
        // The chooser's result carries the file's Uri as its data, as a picker returns its choice.
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The wait ends once the last URL loaded into the page is the upload script. Loads before
        // it, such as the chat page itself, do not match the prefix.
        QnaBackend.await(() -> page.getLastLoadedUrl().startsWith("javascript:set_imageUpload("));

        String script = page.getLastLoadedUrl();
        assertTrue(script, script.startsWith("javascript:set_imageUpload('" + ServerConfig.INSTANCE.getS3_ENDPOINT() + "/"));
        // The address lies between the script prefix and the last two characters, which are the
        // closing quote and parenthesis. For example, "javascript:set_imageUpload('E/x.png')"
        // yields "E/x.png".
        String url = script.substring("javascript:set_imageUpload('".length(), script.length() - 2);
        // What the stand-in holds is the compressed copy of the picked image.
        File sent = new File(new File(app.getCacheDir(), "images"), photo.getName());
        try (Response image = backend.client.newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(sent.toPath()), image.body().bytes());
        }
    }
}
