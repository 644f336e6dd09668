/*
 * Runs the live streamer screen with camera, audio and storage permissions granted. The settings
 * dialog shown on start takes a title, and its start button creates the broadcast. The first test
 * reads medium 3 back from the server and matches its subject, media type and live channel sid
 * against the screen's channel. The second test saves the screen's state, destroys it and rebuilds
 * it from that bundle, then checks that exactly one settings dialog is present and that it still
 * starts the broadcast. Both tests poll screen.getChannel() through the local await.
 */
package com.peldenix.gdny.play.streamer;

import static app.board.Whole.onScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import app.board.SignedInApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peldenix.gdny.play.streamer.fragment.LiveSettingDialogFragment;
import com.peldenix.talvaren.R;
import java.util.function.BooleanSupplier;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Going live, as my page opens the streamer with camera, microphone and storage allowed: the
 * settings dialog takes a title, the broadcast is created on the server as my live medium, and
 * the streamer joins the broadcast's own chat room. (The camera and the RTMP stream are devices:
 * their stand-ins only let the screen run.)
 */
@RunWith(RobolectricTestRunner.class)
public class StreamerActivityTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("han@example.com", "han-pass-3");
        // Permissions are granted before any screen is built, so the streamer starts as if the
        // user had already allowed them.
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Polls up to 500 times with a 20 ms sleep, about ten seconds, and idles the main looper each
     * turn so posted callbacks run. On timeout it returns without failing, leaving the following
     * assertions to fail.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void aBroadcastIsCreatedAndItsChatJoined() throws Exception {
        StreamerActivity screen = Robolectric.buildActivity(StreamerActivity.class,
                StreamerIntentsKtKt.newIntentForLiveStreamerActivity(app.app)).setup().get();
        DialogFragment settings = (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(LiveSettingDialogFragment.class.getSimpleName());
        // The dialog is looked up by its class's simple name as tag; null here means the screen
        // did not show it.
        assertNotNull(settings);

        onScreen((EditText) settings.requireView().findViewById(R.id.et_streaming_title)).setText("Evening exam review");
        onScreen(settings.requireView().findViewById(R.id.btn_live_start)).performClick();
        // getChannel stays null until the broadcast has been created, so it marks the end of the
        // start flow.
        await(() -> screen.getChannel() != null);

        assertEquals("Evening exam review", ((TextView) onScreen(screen.findViewById(R.id.tv_subject))).getText().toString());
        // Medium 3 is the id this test expects the new broadcast to get; the request is sent
        // without account headers.
        Request request = new Request.Builder().url(app.stub.baseUrl() + "api/gdny/v1/media/3").build();
        try (Response response = app.client.newCall(request).execute()) {
            JsonObject medium = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("medium");
            assertEquals("Evening exam review", medium.get("subject").getAsString());
            assertEquals("live", medium.get("media_type").getAsString());
            // The sid ties the server's live channel to the channel object the screen holds.
            assertEquals(medium.getAsJsonObject("live_channel").get("sid").getAsString(), screen.getChannel().getSid());
        }
    }

    @Test
    public void theSettingsShownWhenTheSystemRebuildsTheScreenStillStartTheBroadcast() throws Exception {
        ActivityController<StreamerActivity> first = Robolectric.buildActivity(StreamerActivity.class,
                StreamerIntentsKtKt.newIntentForLiveStreamerActivity(app.app)).setup();
        Bundle saved = new Bundle();
        // The system ends the app in the background while the settings show, and later rebuilds the screen.
        first.pause().stop().saveInstanceState(saved).destroy();
        StreamerActivity screen = Robolectric.buildActivity(StreamerActivity.class,
                StreamerIntentsKtKt.newIntentForLiveStreamerActivity(app.app)).setup(saved).get();

        // One settings dialog shows, and its start button begins the broadcast.
        long shown = screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof LiveSettingDialogFragment).count();
        assertEquals(1L, shown);
        DialogFragment settings = (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(LiveSettingDialogFragment.class.getSimpleName());
        onScreen((EditText) settings.requireView().findViewById(R.id.et_streaming_title)).setText("Night review");
        onScreen(settings.requireView().findViewById(R.id.btn_live_start)).performClick();
        await(() -> screen.getChannel() != null);

        // The subject view shows the title typed into the restored dialog, which shows its start
        // button acts on the rebuilt screen.
        assertEquals("Night review", ((TextView) onScreen(screen.findViewById(R.id.tv_subject))).getText().toString());
    }
}
