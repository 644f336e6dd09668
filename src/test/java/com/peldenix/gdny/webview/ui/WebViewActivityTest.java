package com.peldenix.gdny.webview.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;
import app.board.SignedInApp;
import app.config.ServerConfig;
import com.peldenix.talvaren.R;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * An in-app web page (FAQ, terms, events): opened with the signed-in user's token in its address
 * and the app's headers; the page ends the screen through the app's own gdny://m links.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private SignedInApp app;
    private WebViewActivity activity;
    private String token;

    @Before
    public void open() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        // The token comes from the account kept for the chat server host, and the FAQ test expects
        // this same value in the loaded address.
        token = app.account.get(ServerConfig.INSTANCE.getCHAT_SERVER_HOST()).getApi_token();
        Map<String, String> headers = new HashMap<>();
        headers.put("access-token", token);
        headers.put("uid", "mina@example.com");
        // The headers map is the only place the token is passed, so finding it in the query shows
        // that the activity copies headers into the address.
        activity = Robolectric.buildActivity(WebViewActivity.class, WebViewIntentsKt.newIntentForWebViewActivity(
                RuntimeEnvironment.getApplication(), ServerConfig.INSTANCE.getHYBRID_WEB_HOST() + "faq", headers, "FAQ", true)).setup().get();
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void loadsThePageForTheSignedInUser() {
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.web_view));
        Uri loaded = Uri.parse(web.getLastLoadedUrl());

        assertEquals("/faq", loaded.getPath());
        // Both values are expected as query parameters as well as headers.
        assertEquals(token, loaded.getQueryParameter("access-token"));
        assertEquals("mina@example.com", loaded.getQueryParameter("uid"));
        assertTrue(web.getLastAdditionalHttpHeaders().size() > 0);
    }

    @Test
    public void anOutsidePageOpenedWithoutHeadersGetsNoneOfTheAccountsCredentials() {
        // A link in a post, opened as the post's body opens it: no headers passed.
        WebViewActivity outside = Robolectric.buildActivity(WebViewActivity.class, WebViewIntentsKt.newIntentForWebViewActivity(
                RuntimeEnvironment.getApplication(), "https://news.example.org/article", null, null, true)).setup().get();
        ShadowWebView web = shadowOf((WebView) outside.findViewById(R.id.web_view));

        assertEquals("news.example.org", Uri.parse(web.getLastLoadedUrl()).getHost());
        // open() still runs before this test, so mina's token exists and can be searched for in
        // the address and headers.
        assertFalse(web.getLastLoadedUrl().contains(token));
        assertFalse(web.getLastAdditionalHttpHeaders().containsValue(token));
    }

    @Test
    public void thePagesSuccessLinkClosesTheScreenWithOk() {
        WebView view = activity.findViewById(R.id.web_view);
        // A true return means the activity handled the link itself instead of letting the WebView
        // load it.
        boolean handled = shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "gdny://m/success");

        assertTrue(handled);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
