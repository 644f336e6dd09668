package com.peldenix.gdny.play.player;

import static app.board.Whole.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.board.SignedInApp;
import app.quarovex.fragment.injection.MarketMenu;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peldenix.gdny.subhome.live.ui.LiveHomeActivity;
import com.peldenix.talvaren.R;
import java.util.function.BooleanSupplier;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Watching a live stream, opened from the live home (the market's "Live" entry): the stream's title
 * and likes show, and a line sent in the live chat shows under the video. (The video itself is a
 * renderer and is left idle here, and with it the owner's card, shown once the video plays.) A
 * stream that has ended shows its broadcaster in the live-ended view, with the follow toggle.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamingPlayerActivityTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1").onboarded(21L);
    }

    @After
    public void stop() {
        app.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The player as a member opens it from the program's start: the market's "Live" entry, the live home's live stream. */
    private Intent fromLiveHome() throws InterruptedException {
        LiveHomeActivity home = Robolectric.buildActivity(LiveHomeActivity.class, MarketMenu.entry(R.string.market_place_sub_menu_live)).setup().get();
        RecyclerView live = home.findViewById(R.id.layout_live).findViewById(R.id.recycler_list);
        Screens.until(() -> live.getAdapter() != null && Screens.row(live, 0) != null);
        shadowOf(home).clearNextStartedActivities();
        onScreen(Screens.row(live, 0)).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(StreamingPlayerActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void theStreamsInfoShowsAndALiveChatLineIsSent() throws Exception {
        StreamingPlayerActivity screen = Robolectric.buildActivity(StreamingPlayerActivity.class, fromLiveHome()).setup().get();
        assertEquals("Live: solving last year's exam", ((TextView) onScreen(screen.findViewById(R.id.tv_question))).getText().toString());
        assertEquals("0", ((TextView) onScreen(screen.findViewById(R.id.tv_like_count))).getText().toString());

        // The chat opens once the viewer has joined the stream's chat room.
        RecyclerView chat = screen.findViewById(R.id.recycler_comment);
        await(() -> chat.getAdapter() != null);
        ((EditText) onScreen(screen.findViewById(R.id.et_comment))).setText("Is question 3 on the test?");
        onScreen(screen.findViewById(R.id.iv_enter)).performClick();
        await(() -> Screens.newest(chat, R.id.text_sender_and_content) != null && Screens.newest(chat, R.id.text_sender_and_content).contains("Is question 3 on the test?"));

        String line = Screens.newest(chat, R.id.text_sender_and_content);
        assertEquals(true, line != null && line.contains("Is question 3 on the test?"));
    }

    /** The broadcaster ends his broadcast (the stop call his streamer sends): live channel 7 of medium 2. */
    private void hanEndsTheBroadcast() throws Exception {
        String token = app.accessTokenOf("han@example.com", "han-pass-3");
        Request stop = new Request.Builder().url(app.stub.baseUrl() + "api/gdny/v1/live_channels/7/stop")
                .header("Authorization", "Bearer " + token).put(RequestBody.create(null, new byte[0])).build();
        try (Response response = app.client.newCall(stop).execute()) {
            assertTrue(response.isSuccessful());
        }
    }

    /** Whether mina (user 1) follows Teacher Han (user 3), as the stand-in holds it. */
    private boolean minaFollowsHan() throws Exception {
        JsonObject users = Screens.get(app, "api/gdny/v1/users/1/bookmarked_users");
        for (JsonElement u : users.getAsJsonArray("users")) if (u.getAsJsonObject().get("id").getAsLong() == 3) return true;
        return false;
    }

    @Test
    public void anEndedStreamShowsItsBroadcasterToFollow() throws Exception {
        hanEndsTheBroadcast();
        Intent next = fromLiveHome();

        // The stream can't be played; the player asks its live channel's state, which is finished.
        StreamingPlayerActivity screen = Robolectric.buildActivity(StreamingPlayerActivity.class, next).setup().get();
        // The player finds it can't play after its loader's retries, which wait on the clock.
        Screens.untilOnClock(() -> screen.findViewById(R.id.toggle_follow) != null && screen.findViewById(R.id.toggle_follow).isShown());
        View end = (View) screen.findViewById(R.id.toggle_follow).getParent();
        assertFalse(screen.findViewById(R.id.layout_contents).isShown());
        assertEquals("Teacher Han", ((TextView) onScreen(end.findViewById(R.id.tv_user_name))).getText().toString());
        assertTrue(((TextView) onScreen(end.findViewById(R.id.tv_user_position))).getText().toString().contains("Math teacher"));

        // mina follows him: the toggle is on; she taps it off, and follows him no more.
        ToggleButton follow = onScreen(end.findViewById(R.id.toggle_follow));
        assertTrue(follow.isChecked());
        assertTrue(minaFollowsHan());
        follow.performClick();
        Screens.until(() -> {
            try {
                return !minaFollowsHan();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertFalse(minaFollowsHan());
        assertFalse(follow.isChecked());
    }
}
