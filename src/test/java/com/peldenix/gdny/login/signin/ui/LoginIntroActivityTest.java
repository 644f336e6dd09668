package com.peldenix.gdny.login.signin.ui;

import static com.peldenix.gdny.login.SignInScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.config.LoginConfig;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.peldenix.gdny.login.SignInScreens;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.talvaren.R;
import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import stubs.backend.BackendStub;

/** The guest gate, LoginIntroActivity, as a guest-blocked action opens it. */
@RunWith(RobolectricTestRunner.class)
public class LoginIntroActivityTest {
    private BackendStub stub;

    @Before
    public void start() {
        stub = SignInScreens.backend();
    }

    @After
    public void stop() {
        stub.stop();
    }

    private LoginIntroActivity open() {
        LoginConfig.INSTANCE.setIS_GUEST(true);
        Intent intent = SignInNavigation.INSTANCE.newIntentForLoginIntroActivity(RuntimeEnvironment.getApplication(), true);
        return Robolectric.buildActivity(LoginIntroActivity.class, intent).setup().get();
    }

    @Test
    public void aGuestChoosesSignInAndComesBackSignedInToTheMainScreen() {
        LoginIntroActivity activity = open();
        activity.findViewById(R.id.button_existing_login).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), signIn.intent.getComponent().getClassName());
        assertEquals(1, signIn.intent.getIntExtra("AUTH_TYPE", -1));

        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, null);

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(Boolean.TRUE, SignInScreens.local().getBoolean("home_on_boarding_open", false));
    }

    @Test
    public void aGoogleAccountSignsInWithTheBackend() throws JSONException, InterruptedException {
        LoginIntroActivity activity = open();
        // What Google Sign-In hands back for Sol's account (seed user 4, google id g-1004).
        GoogleSignInAccount sol = GoogleSignInAccount.zaa("{\"id\":\"g-1004\",\"tokenId\":\"google-id-token\","
                + "\"email\":\"sol@example.com\",\"displayName\":\"Sol Kim\",\"expirationTime\":4102444800,"
                + "\"obfuscatedIdentifier\":\"g-1004\",\"grantedScopes\":[]}");
        activity.onActivityResult(902, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", sol));
        await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(SignInScreens.account());
        assertEquals(4L, SignInScreens.account().getUserIdx());
    }
}
