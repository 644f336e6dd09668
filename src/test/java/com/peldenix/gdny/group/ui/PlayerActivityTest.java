package com.peldenix.gdny.group.ui;

import static com.peldenix.gdny.quest.QuestTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.peldenix.talvaren.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Playing a video full screen, as the feeds start it: the player opens on the video's address
 * (it can't decode here), a video that may not be kept has no download button, and close leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    @Test
    public void aVideoThatMayNotBeKeptPlaysWithoutDownloadAndCloses() {
        // The feed's screen that starts it.
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        PlayerActivity.Companion.play(feed, "https://media.example/vod/quadratics.mp4", "quadratics.mp4", false);
        Intent started = shadowOf(feed).getNextStartedActivity();

        PlayerActivity screen = Robolectric.buildActivity(PlayerActivity.class, started).setup().get();
        assertEquals("https://media.example/vod/quadratics.mp4", screen.videoUrl);
        assertEquals(View.GONE, screen.findViewById(R.id.button_download).getVisibility());

        tap(screen.findViewById(R.id.button_close));
        assertTrue(screen.isFinishing());
    }
}
