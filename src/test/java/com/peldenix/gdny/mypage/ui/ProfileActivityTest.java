/*
 * Robolectric tests of the profile screen for signed-in joon (user 2) and for mina (user 1). Each
 * test opens ProfileActivity with the app's own intent builder. It polls the main looper until the
 * server-loaded texts appear, then checks the counts and buttons, or the screens that the boxes
 * and the introduction's "more" start. signIn makes a fresh signed-in app before each test and
 * stop ends it. await and text serve every test's waits.
 */
package com.peldenix.gdny.mypage.ui;

import static app.board.Whole.shownText;
import static app.board.Whole.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.board.Screens;
import app.config.ServerConfig;
import com.google.gson.JsonObject;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.peldenix.gdny.mypage.ui.introduction.IntroductionActivity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.board.SignedInApp;
import com.peldenix.talvaren.R;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The profile screen, started as the app starts it for a user: on my own page my counts and the
 * edit button; on another user's page the follow button, which follows them.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("joon@example.com", "joon-pass-2");
    }

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Runs queued main-looper tasks and sleeps 20 ms between checks, for at most 500 rounds (about
     * 10 s plus idle time). On timeout it returns without failing, so the assertions that follow
     * are what report a state that never came.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * The last two arguments of the intent builder are empty strings. setup drives the activity
     * through create, start and resume, which starts the profile load.
     */
    private ProfileActivity open(long userIdx) {
        return Robolectric.buildActivity(ProfileActivity.class, ProfileIntentKt.newIntentForProfileActivity(app.app, userIdx, "", ""))
                .setup().get();
    }

    /**
     * Reads the raw text, whether or not the view is shown. It serves only the await conditions,
     * while the assertions use shownText. It throws ClassCastException if the id is not a
     * TextView.
     */
    private static String text(ProfileActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void myPageShowsMyCountsAndTheEditButton() throws Exception {
        // User 2 is joon himself, so his own page opens.
        ProfileActivity activity = open(2L);
        // The wait covers every value asserted below, so no assertion races the load.
        await(() -> "joon".equals(text(activity, R.id.text_users_nickname)) && "1".equals(text(activity, R.id.text_follower_count))
                && "0".equals(text(activity, R.id.text_question_count)));

        // Teacher Han follows Joon and Joon follows him; nobody has put a question to Joon.
        assertEquals("1", shownText(activity.findViewById(android.R.id.content), R.id.text_follower_count));
        assertEquals("1", shownText(activity.findViewById(android.R.id.content), R.id.text_following_count));
        assertEquals("0", shownText(activity.findViewById(android.R.id.content), R.id.text_question_count));
        // onScreen is called for its check that the edit button is on screen; its result is
        // unused.
        onScreen(activity.findViewById(R.id.button_edit_profile));
        // On one's own page the follow button is gone.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_follow).getVisibility());
    }

    @Test
    public void followingAnotherUserFromTheirPage() throws Exception {
        // User 1 is mina, whom joon does not yet follow, so her follower count starts at 0.
        ProfileActivity activity = open(1L);
        await(() -> "mina".equals(text(activity, R.id.text_users_nickname)));
        assertEquals("0", shownText(activity.findViewById(android.R.id.content), R.id.text_follower_count));
        // Another user's page has no edit button.
        assertEquals(View.GONE, activity.findViewById(R.id.button_edit_profile).getVisibility());

        onScreen(activity.findViewById(R.id.iv_follow)).performClick();
        // The follow button hides after the tap takes effect. The count is awaited on its own
        // below.
        await(() -> activity.findViewById(R.id.iv_follow).getVisibility() == View.GONE);

        // The count comes back from the server's profile, which now counts Joon as a follower.
        await(() -> "1".equals(text(activity, R.id.text_follower_count)));
        assertEquals("1", shownText(activity.findViewById(android.R.id.content), R.id.text_follower_count));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_follow).getVisibility());
    }

    @Test
    public void theFollowerAndFollowingBoxesOpenTheirLists() throws Exception {
        ProfileActivity activity = open(2L);
        await(() -> "joon".equals(text(activity, R.id.text_users_nickname)));

        // Clearing earlier started intents makes getNextStartedActivity give the one this tap
        // started.
        shadowOf(activity).clearNextStartedActivities();
        onScreen(activity.findViewById(R.id.layout_follower)).performClick();
        // The started intent builds a real FollowingActivity, and its toolbar title shows which
        // list the box asked for.
        FollowingActivity followers = Robolectric.buildActivity(FollowingActivity.class, shadowOf(activity).getNextStartedActivity())
                .setup().get();
        assertEquals(followers.getString(R.string.title_mypage_follower),
                ((Toolbar) followers.findViewById(R.id.toolbar)).getTitle().toString());

        shadowOf(activity).clearNextStartedActivities();
        // The same steps for the following box, which must open the following title.
        onScreen(activity.findViewById(R.id.layout_following)).performClick();
        FollowingActivity following = Robolectric.buildActivity(FollowingActivity.class, shadowOf(activity).getNextStartedActivity())
                .setup().get();
        assertEquals(following.getString(R.string.title_mypage_following),
                ((Toolbar) following.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void theIntroductionsMoreOpensMyIntroduction() throws Exception {
        // Joon writes his introduction, as the profile editor sends it.
        JsonObject profile = new JsonObject();
        // Writes the introduction through the users API before the profile opens, so the profile's
        // first load already has it.
        profile.addProperty("introduction", "I tutor algebra on weekends.");
        JsonObject body = new JsonObject();
        body.add("user_profile", profile);
        // Uses joon's token for the chat server host, as the app's own requests do.
        String token = app.account.get(ServerConfig.INSTANCE.getCHAT_SERVER_HOST()).getAccess_token();
        try (Response response = app.client.newCall(new Request.Builder().url(app.stub.baseUrl() + "api/gdny/v1/users")
                .header("Authorization", "Bearer " + token)
                .put(RequestBody.create(MediaType.parse("application/json"), body.toString())).build()).execute()) {
            // A failed write stops the test here, before any screen opens.
            assertEquals(200, response.code());
        }
        ProfileActivity activity = open(2L);
        await(() -> "joon".equals(text(activity, R.id.text_users_nickname)));

        shadowOf(activity).clearNextStartedActivities();
        onScreen(activity.findViewById(R.id.tv_introduction_more)).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Checks that the tap went to IntroductionActivity before that screen is built from the
        // intent.
        assertEquals(IntroductionActivity.class.getName(), next.getComponent().getClassName());

        IntroductionActivity intro = Robolectric.buildActivity(IntroductionActivity.class, next).setup().get();
        RecyclerView info = intro.findViewById(R.id.recycler_info);
        // The info list fills after setup, so the check waits for its first row.
        await(() -> info.getAdapter() != null && Screens.row(info, 0) != null);
        // contains, because texts joins every text in the row with newlines.
        assertTrue(texts(Screens.row(info, 0)).contains("I tutor algebra on weekends."));
    }

    /** The texts a row shows. */
    private static String texts(View view) {
        // Walks depth first. A TextView gives its text, a ViewGroup gives each child's texts each
        // followed by a newline, and any other view gives "". A row with a title and a body gives
        // "title\nbody\n".
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.append(texts(group.getChildAt(i))).append('\n');
        }
        return out.toString();
    }
}
