package com.peldenix.gdny.tutor.subview.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import app.board.SignedInApp;
import com.peldenix.talvaren.R;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The tutoring request's web view, as the "request sent" push opens it: the page of that request
 * on the web host, asked for with the signed-in account. (The page itself can't render here.)
 */
@RunWith(RobolectricTestRunner.class)
public class TutorSubWebViewActivityTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("han@example.com", "han-pass-3");
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void theRequestsPageOpensSignedIn() {
        TutorSubWebViewActivity screen = Robolectric.buildActivity(TutorSubWebViewActivity.class,
                TutorSubWebViewIntentsKt.newIntentForTutorRequetViewActivity(app.app, TutorSubViewAction.TUTOR_REQUEST.ordinal(), 701L))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = screen.findViewById(R.id.web_view);

        assertEquals(app.stub.baseUrl() + "m/tutor/main/class_detail_request?study_class_id=701", shadowOf(web).getLastLoadedUrl());
        Map<String, String> headers = shadowOf(web).getLastAdditionalHttpHeaders();
        assertEquals("han@example.com", headers.get("uid"));
        assertNotNull(headers.get("access-token"));
    }
}
