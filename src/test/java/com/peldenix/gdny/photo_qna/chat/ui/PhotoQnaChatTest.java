package com.peldenix.gdny.photo_qna.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import app.config.ServerConfig;
import app.qna.QnaBackend;
import com.peldenix.talvaren.R;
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
 * The chat between a photo question's asker and its solver is a web page of the backend: the screen
 * opens the question's chat page as the signed-in user, and the page drives the screen through its bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoQnaChatTest {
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
    public void theQuestionsChatPageOpensForTheUserAndClosesTheScreen() throws Exception {
        // As a SOLUTION_TO_MASTER push or a question's list item opens it: mina's question 501.
        TelteVoChatActivity screen = Robolectric.buildActivity(TelteVoChatActivity.class,
                TelteVoChatIntentsKt.newIntentForTelteVoChatActivity(RuntimeEnvironment.getApplication(), 501L)).setup().get();
        WebView web = screen.findViewById(R.id.web_view);
        ShadowWebView page = shadowOf(web);

        assertEquals(backend.stub.baseUrl() + "photo_qna/chat/501", page.getLastLoadedUrl());
        Map<String, String> headers = page.getLastAdditionalHttpHeaders();
        // The page is the user's: it is asked for with the signed-in account's token.
        assertEquals("mina@example.com", headers.get("uid"));
        assertEquals(backend.account().get(ServerConfig.INSTANCE.getCHAT_SERVER_HOST()).getApi_token(), headers.get("access-token"));

        ((TelteVoWebBridge) page.getJavascriptInterface("android")).moveNative("app://close");
        QnaBackend.await(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }
}
