package com.peldenix.gdny.webview.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import androidx.fragment.app.FragmentActivity;
import app.board.SignedInApp;
import app.config.ServerConfig;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * Uploading a file from a web page (group settings): the page loads with the app's headers and its
 * upload link opens the gallery picker. The picked file goes to S3 through the AWS SDK, which is
 * not reachable here, so the upload itself is not run.
 */
@RunWith(RobolectricTestRunner.class)
public class FileUploadWebViewActivityTest {
    private SignedInApp app;
    private FileUploadWebViewActivity activity;

    @Before
    public void open() throws Exception {
        app = new SignedInApp("han@example.com", "han-pass-3");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity = Robolectric.buildActivity(FileUploadWebViewActivity.class, FileUploadWebViewActivityKtKt
                .newIntentForFileUploadWebViewActivity(host, ServerConfig.INSTANCE.getHYBRID_WEB_HOST() + "group/setting")).setup().get();
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void thePagesUploadLinkOpensTheGalleryPicker() {
        WebView view = activity.findViewById(R.id.web_view);
        ShadowWebView web = shadowOf(view);
        assertEquals("/group/setting", Uri.parse(web.getLastLoadedUrl()).getPath());
        assertTrue(web.getLastAdditionalHttpHeaders().size() > 0);

        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "gdny://m/image_upload"));
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("vnd.android.cursor.dir/image", pick.getType());
    }
}
