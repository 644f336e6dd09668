package com.peldenix.gdny.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.board.SignedInApp;
import com.google.firebase.provider.FirebaseInitProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A new push token: kept on the device and the signed-in account's chat registration renewed with it. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseTokenServiceTest {

    @Test
    public void aNewPushTokenIsKeptAndTheChatTokenRenewed() throws Exception {
        SignedInApp app = new SignedInApp("mina@example.com", "mina-pass-1");
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.peldenix.talvaren.firebaseinitprovider");
        // As the platform starts the manifest's messaging service and hands it the token.
        FirebaseTokenService service = Robolectric.buildService(FirebaseTokenService.class).create().get();
        service.onNewToken("push-token-1");

        for (int i = 0; i < 200 && service.basicClient.getTwilloAccessToken() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("push-token-1", app.local.get("KEY_PUSH_TOKEN"));
        // The backend holds it for the signed-in user.
        assertEquals("push-token-1", app.stub.deviceTokenOf(app.local.getLong("lounge_user_idx_")));
        // The chat access token the backend issued for the account (GET twilio/common/totalAccessToken).
        assertNotNull(service.basicClient.getTwilloAccessToken());
        app.stub.stop();
    }
}
