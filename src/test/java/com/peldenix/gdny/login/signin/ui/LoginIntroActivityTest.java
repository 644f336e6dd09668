/*
 * Exercises LoginIntroActivity, the gate shown to a guest, under Robolectric: each test opens it
 * through open, taps one of its buttons, plays back what the started activity would return with
 * receiveResult, and checks what the gate starts next, whether it finishes and what SignInScreens
 * stores. The static helpers open, tap, google and nextFor are reused by
 * SignInForFacebookActivityTest. Sign-up tests go on through the age dialog, found by the fragment
 * tag TAG, and LoginActivity's terms screen; one swaps the gate's LoginRepository for a recording
 * proxy to read the arguments of globalSignUp.
 */
package com.peldenix.gdny.login.signin.ui;

import static app.board.Whole.onScreen;

import static com.peldenix.gdny.login.SignInScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.board.Whole;
import app.config.LoginConfig;
import app.di.provider.RepositoryModule;
import com.facebook.FacebookSdk;
import com.facebook.login.FacebookLoginAnswer;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.peldenix.gdny.login.SignInScreens;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.gdny.repository.login.LoginRepository;
import com.peldenix.gdny.repository.login.model.SignupSendModel;
import com.peldenix.gdny.search.database.AppDatabase;
import com.peldenix.gdny.search.database.InterestGoalTable;
import com.peldenix.talvaren.R;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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

    static LoginIntroActivity open() {
        // The guest flag is global state, set before the activity is built so the gate starts as
        // for a guest; no test here resets it.
        LoginConfig.INSTANCE.setIS_GUEST(true);
        Intent intent = SignInNavigation.INSTANCE.newIntentForLoginIntroActivity(RuntimeEnvironment.getApplication(), true);
        // setup runs create, start and resume, so the gate's buttons are laid out before a test
        // clicks them.
        return Robolectric.buildActivity(LoginIntroActivity.class, intent).setup().get();
    }

    @Test
    public void aGuestChoosesSignInAndComesBackSignedInToTheMainScreen() {
        LoginIntroActivity activity = open();
        onScreen(activity.findViewById(R.id.button_existing_login)).performClick();
        // The existing-login button starts LoginActivity for a result;
        // getNextStartedActivityForResult takes that entry off the shadow's record.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), signIn.intent.getComponent().getClassName());
        // AUTH_TYPE 1 is the same value LoginActivityTest opens the sign-in screen with.
        assertEquals(1, signIn.intent.getIntExtra("AUTH_TYPE", -1));

        // Plays back LoginActivity finishing with RESULT_OK and no data, as after a completed
        // sign-in.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, null);

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The gate stores home_on_boarding_open as true; the false default makes a missing key
        // fail the check.
        assertEquals(Boolean.TRUE, SignInScreens.local().getBoolean("home_on_boarding_open", false));
    }

    /** Taps a button of the gate and returns what it started for a result. */
    static ShadowActivity.IntentForResult tap(LoginIntroActivity gate, int button) {
        onScreen(gate.findViewById(button)).performClick();
        // Idles the main looper so work posted by the click runs before the started activity is
        // read; without it the start may not be recorded yet.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(gate).getNextStartedActivityForResult();
    }

    /** What Google Sign-In hands back for an account (its JSON form). */
    static Intent google(String account) throws JSONException {
        // GoogleSignInAccount.zaa parses the JSON string into an account, put under the
        // googleSignInAccount extra; the JSONException this method declares comes from that parse.
        return new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa(account));
    }

    /** Waits for the next activity the gate starts for a result. */
    static ShadowActivity.IntentForResult nextFor(LoginIntroActivity gate) throws InterruptedException {
        // One-element array so the lambda can store what it finds; locals a lambda captures must
        // be effectively final.
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        // Polls until something was started for a result, keeping it, since that start follows the
        // backend's answer rather than the click itself.
        await(() -> (next[0] = shadowOf(gate).getNextStartedActivityForResult()) != null);
        return next[0];
    }

    @Test
    public void aGoogleAccountSignsInWithTheBackend() throws JSONException, InterruptedException {
        LoginIntroActivity activity = open();
        ShadowActivity.IntentForResult signIn = tap(activity, R.id.button_google);
        // The Google button starts for result with request code 902; receiveResult uses the
        // recorded intent to deliver back under that code.
        assertEquals(902, signIn.requestCode);
        // Sol's account (seed user 4, google id g-1004).
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, google("{\"id\":\"g-1004\",\"tokenId\":\"google-id-token\","
                + "\"email\":\"sol@example.com\",\"displayName\":\"Sol Kim\",\"expirationTime\":4102444800,"
                + "\"obfuscatedIdentifier\":\"g-1004\",\"grantedScopes\":[]}"));
        // Finishing marks the end of the backend sign-in; the result and the started activity are
        // read only after it.
        await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(SignInScreens.account());
        // The stored account is seed user 4, the one whose Google id the JSON carries.
        assertEquals(4L, SignInScreens.account().getUserIdx());
    }

    @Test
    public void aNewFacebookUserIsSentToCompleteTheAccountWithTheirFacebookId() throws InterruptedException {
        LoginIntroActivity gate = open();
        ShadowActivity.IntentForResult facebook = tap(gate, R.id.button_facebook);
        assertEquals("com.facebook.FacebookActivity", facebook.intent.getComponent().getClassName());
        // Facebook's login activity is started with the SDK's callback request code offset, not a
        // code the app picks.
        assertEquals(FacebookSdk.getCallbackRequestCodeOffset(), facebook.requestCode);

        // Dana signs in on Facebook's page; the backend has no account for her Facebook id yet.
        shadowOf(gate).receiveResult(facebook.intent, Activity.RESULT_OK, FacebookLoginAnswer.signedIn(facebook.intent, "fb-token-dana", "fb-6006"));
        // The backend lookup for the Facebook id comes before the completion screen starts, so
        // this waits instead of reading at once.
        ShadowActivity.IntentForResult completion = nextFor(gate);

        assertEquals(SignInForFacebookActivity.class.getName(), completion.intent.getComponent().getClassName());
        assertEquals(907, completion.requestCode);
        // The completion screen receives the Facebook id and the sns type as extras.
        assertEquals("fb-6006", completion.intent.getStringExtra("EXTRA_UNIQUE_ID"));
        assertEquals("facebook", completion.intent.getStringExtra("EXTRA_SNS_TYPE"));
    }

    @Test
    public void aNewGoogleAccountWithAnAddressSignsUpAfterItsAgeAndTerms() throws JSONException, InterruptedException {
        LoginIntroActivity gate = open();
        // The country's standard (US: 13) asks the age before the account is made.
        View dialog = araSignsInWithGoogle(gate);
        // The age dialog's title is up_to_14 formatted with 13, the age for the account's US
        // address.
        assertEquals(gate.getString(R.string.up_to_14, "13"), Whole.shownText(dialog, R.id.tv_title));

        // Drops starts recorded so far so the next one read is the one the positive button starts.
        shadowOf(gate).clearNextStartedActivities();
        onScreen(dialog.findViewById(R.id.btn_positive)).performClick();
        ShadowActivity.IntentForResult signUp = shadowOf(gate).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), signUp.intent.getComponent().getClassName());
        // Agreeing to the age opens LoginActivity with AUTH_TYPE 6 and a SignupSendModel under
        // SIGN_UP_MODEL carrying the Google type, id and address.
        assertEquals(6, signUp.intent.getIntExtra("AUTH_TYPE", -1));
        SignupSendModel model = signUp.intent.getParcelableExtra("SIGN_UP_MODEL");
        assertEquals("google", model.getType());
        assertEquals("g-3003", model.getUnique_value());
        assertEquals("ara@example.com", model.getEmail());

        // The sign-up step: both terms agreed to, the account made for her Google id.
        ActivityController<LoginActivity> termsScreen = Robolectric.buildActivity(LoginActivity.class, signUp.intent).setup();
        LoginActivity terms = termsScreen.get();
        // Ticks the checkbox in each of the two term rows; the sign-up button becomes enabled
        // afterwards, hence the wait on isEnabled.
        onScreen(terms.findViewById(R.id.layout_field_1).findViewById(R.id.checkbox)).performClick();
        onScreen(terms.findViewById(R.id.layout_field_2).findViewById(R.id.checkbox)).performClick();
        View button = terms.findViewById(R.id.button_sign_up);
        await(button::isEnabled);
        onScreen(button).performClick();
        await(terms::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(terms).getResultCode());
        // The new account's id joins the SNS type and its id, here google:g-3003.
        assertEquals("google:g-3003", SignInScreens.account().getId());
        // Takes the terms screen through pause, stop and destroy so it is no longer running while
        // the gate receives its result.
        termsScreen.pause().stop().destroy();

        // The gate goes on to the main screen.
        shadowOf(gate).clearNextStartedActivities();
        // Plays back the sign-up screen's OK result to the gate, which then starts the main screen
        // and finishes.
        shadowOf(gate).receiveResult(signUp.intent, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gate.isFinishing());
    }

    /** Ara signs in with Google; returns the view of the age dialog that sign-up opens with. */
    static View araSignsInWithGoogle(LoginIntroActivity gate) throws JSONException, InterruptedException {
        ShadowActivity.IntentForResult signIn = tap(gate, R.id.button_google);
        shadowOf(gate).receiveResult(signIn.intent, Activity.RESULT_OK, google("{\"id\":\"g-3003\",\"tokenId\":\"google-id-token\","
                + "\"email\":\"ara@example.com\",\"displayName\":\"Ara Jung\",\"expirationTime\":4102444800,"
                + "\"obfuscatedIdentifier\":\"g-3003\",\"grantedScopes\":[]}"));
        // The age dialog appears only after the backend answers the Google sign-in, so this waits
        // for it.
        await(() -> dialog(gate) != null);
        return dialog(gate);
    }

    /** The view of the gate's shown "TAG" dialog, or null. */
    static View dialog(LoginIntroActivity gate) {
        // Both the age dialog and the one shown after it use the tag TAG, so callers tell them
        // apart by comparing views.
        androidx.fragment.app.Fragment shown = gate.getSupportFragmentManager().findFragmentByTag("TAG");
        // Null until a fragment with that tag is added, or while it has no view.
        return shown == null ? null : shown.getView();
    }

    @Test
    public void aGuardiansAgentCodeIsSentWithTheSignUp() throws JSONException, InterruptedException {
        LoginIntroActivity gate = open();
        View age = araSignsInWithGoogle(gate);
        // Under the age: a guardian authorises her sign-up.
        onScreen(age.findViewById(R.id.btn_negative)).performClick();
        // Waits for a different view under the same tag, the dialog that follows the negative
        // answer.
        await(() -> dialog(gate) != null && dialog(gate) != age);
        shadowOf(gate).clearNextStartedActivities();
        onScreen(dialog(gate).findViewById(R.id.btn_positive)).performClick();
        ShadowActivity.IntentForResult guardian = shadowOf(gate).getNextStartedActivityForResult();
        // The guardian step is started for result with request code 1414.
        assertEquals(1414, guardian.requestCode);

        // Holds the argument array of the last globalSignUp call; one element so the handler
        // lambda can write it.
        Object[][] sent = new Object[1][];
        // The real repository is kept so the proxy forwards every call to it and sign-up still
        // reaches the backend.
        LoginRepository real = gate.getLoginRepository();
        gate.setLoginRepository((LoginRepository) Proxy.newProxyInstance(LoginRepository.class.getClassLoader(),
                new Class<?>[] {LoginRepository.class}, (proxy, method, args) -> {
                    if (method.getName().equals("globalSignUp")) sent[0] = args;
                    return method.invoke(real, args);
                }));
        // Plays back the guardian step with agent-77 under AGENT_CD, which leads to the
        // globalSignUp call the proxy records.
        shadowOf(gate).receiveResult(guardian.intent, Activity.RESULT_OK, new Intent().putExtra("AGENT_CD", "agent-77"));
        // GlobalSignUpModel's agent_cd is the ninth value after the headers.
        assertEquals("agent-77", sent[0][9]);
    }

    @Test
    public void theGoalAGuestPickedIsKeptWithTheAccountSheSignsUpFor() throws Exception {
        // As a guest Ara picked Exams (2) and under it the goal Math (21): the interest picker keeps
        // the interest in the settings and the goal in the app's database.
        SignInScreens.local().save("GUEST_MODE_SELECT_INTEREST", new ArrayList<>(Collections.singletonList("2")));
        // The database comes from the DI module; the finally block's destroyInstance runs even if
        // an assert fails.
        AppDatabase database = new RepositoryModule().provideAppDatabase(RuntimeEnvironment.getApplication());
        // Inserts goal 21 under interest 2 on the io scheduler and blocks until done, since Room
        // refuses database work on the main thread by default.
        Completable.fromAction(() -> database.interestGoalTableDao().insert(new InterestGoalTable(21L, 2L, "Math")))
                .subscribeOn(Schedulers.io()).blockingAwait();
        try {
            LoginIntroActivity gate = open();
            // Accepts the age dialog at once; the terms screen is then built from the intent the
            // gate started.
            onScreen(araSignsInWithGoogle(gate).findViewById(R.id.btn_positive)).performClick();
            LoginActivity terms = Robolectric.buildActivity(LoginActivity.class, shadowOf(gate).getNextStartedActivityForResult().intent).setup().get();
            onScreen(terms.findViewById(R.id.layout_field_1).findViewById(R.id.checkbox)).performClick();
            onScreen(terms.findViewById(R.id.layout_field_2).findViewById(R.id.checkbox)).performClick();
            View button = terms.findViewById(R.id.button_sign_up);
            await(button::isEnabled);
            onScreen(button).performClick();

            // Her new account holds the goal with its interest (the stand-in lists the goals picked).
            JsonArray goals = new JsonArray();
            await(() -> {
                // Polls return an empty array until the account exists and its goals are stored,
                // so goals holds only the first non-empty poll's items.
                goals.addAll(pickedGoals());
                return goals.size() > 0;
            });
            assertEquals(1, goals.size());
            // Exactly one goal is kept, and it is 21, the one inserted into the database as a
            // guest.
            assertEquals(21L, goals.get(0).getAsLong());
        } finally {
            // Runs whether the test passes or fails.
            AppDatabase.Companion.destroyInstance();
        }
    }

    /** The goals the stand-in keeps for the signed-in account (GET api/gdny/v1/interests), none before it is made. */
    private JsonArray pickedGoals() {
        JsonArray picked = new JsonArray();
        // With no account there is no token to send, so an empty array keeps the await polling.
        if (SignInScreens.account() == null) return picked;
        Request request = new Request.Builder().url(stub.baseUrl() + "api/gdny/v1/interests")
                .header("Authorization", SignInScreens.account().getAccess_token()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The answer is an object whose interests array holds categories, each with an items
            // array; an item is counted when its interest field is true, and its id is kept.
            for (JsonElement category : JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("interests")) {
                for (JsonElement item : category.getAsJsonObject().getAsJsonArray("items")) {
                    if (item.getAsJsonObject().get("interest").getAsBoolean()) picked.add(item.getAsJsonObject().get("id"));
                }
            }
        } catch (java.io.IOException e) {
            // An I/O failure fails the test as an AssertionError carrying the cause.
            throw new AssertionError(e);
        }
        return picked;
    }
}
