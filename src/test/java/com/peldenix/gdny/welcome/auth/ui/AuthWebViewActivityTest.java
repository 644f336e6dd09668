package com.peldenix.gdny.welcome.auth.ui;

import static com.peldenix.gdny.login.SignInScreens.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import app.config.AuthUrls;
import com.peldenix.gdny.login.SignInScreens;
import com.peldenix.talvaren.R;
import java.io.ByteArrayOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendStub;

/**
 * Identity verification by phone: the carrier's page runs in AuthWebViewActivity (no web engine
 * here, so the page's answers are played to its WebViewClient), and the auth number SMS is read
 * by the receiver the screen registers and typed into the page.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthWebViewActivityTest {
    private BackendStub stub;
    private AuthWebViewActivity activity;
    private WebView page;

    @Before
    public void start() {
        stub = SignInScreens.backend();
        String url = String.format(AuthUrls.INSTANCE.getAUTH_WEB_14_UNDER_LINK());
        activity = Robolectric.buildActivity(AuthWebViewActivity.class,
                AuthWebViewIntentsKt.newIntentForAuthWebViewActivity(RuntimeEnvironment.getApplication(), url)).setup().get();
        page = activity.findViewById(R.id.auth_webView);
    }

    @After
    public void stop() {
        stub.stop();
    }

    @Test
    public void theVerifiedPageHandsTheGuardianCodeBack() {
        String url = shadowOf(page).getLastLoadedUrl();
        shadowOf(page).getWebViewClient().onPageFinished(page, url + (url.contains("?") ? "&" : "?") + "agent_cd=AG-2077");

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("AG-2077", shadowOf(activity).getResultIntent().getStringExtra("AGENT_CD"));
    }

    @Test
    public void onlyTheCarriersSmsIsTypedIntoThePage() throws InterruptedException {
        RuntimeEnvironment.getApplication().sendBroadcast(sms("01012345678", "Code 111222, from a friend"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(page).getLastEvaluatedJavascript());

        RuntimeEnvironment.getApplication().sendBroadcast(sms("16000000", "Your auth number is 482913."));
        await(() -> shadowOf(page).getLastEvaluatedJavascript() != null);
        assertEquals("input_code(\"482913\")", shadowOf(page).getLastEvaluatedJavascript());
    }

    /** An SMS_RECEIVED intent carrying one GSM SMS-DELIVER PDU from sender with text (GSM 7-bit). */
    private static Intent sms(String sender, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);                      // no service centre address
        pdu.write(0x04);                      // SMS-DELIVER, no more messages
        pdu.write(sender.length());           // address length in digits
        pdu.write(0x81);                      // national numbering
        for (int i = 0; i < sender.length(); i += 2) {
            int lo = sender.charAt(i) - '0';
            int hi = i + 1 < sender.length() ? sender.charAt(i + 1) - '0' : 0xF;
            pdu.write((hi << 4) | lo);
        }
        pdu.write(0x00);                      // protocol identifier
        pdu.write(0x00);                      // GSM 7-bit alphabet
        byte[] time = {0x02, 0x21, 0x41, 0x20, 0x00, 0x00, 0x00};
        pdu.write(time, 0, time.length);      // service centre time stamp
        pdu.write(text.length());             // user data length in septets
        int acc = 0;
        int bits = 0;
        for (int i = 0; i < text.length(); i++) {
            acc |= (text.charAt(i) & 0x7F) << bits;
            bits += 7;
            while (bits >= 8) {
                pdu.write(acc & 0xFF);
                acc >>>= 8;
                bits -= 8;
            }
        }
        if (bits > 0) pdu.write(acc & 0xFF);
        Bundle extras = new Bundle();
        extras.putSerializable("pdus", new Object[]{pdu.toByteArray()});
        extras.putString("format", "3gpp");
        return new Intent("android.provider.Telephony.SMS_RECEIVED").putExtras(extras);
    }
}
