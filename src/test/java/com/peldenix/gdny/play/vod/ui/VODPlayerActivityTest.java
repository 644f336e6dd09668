package com.peldenix.gdny.play.vod.ui;

import static app.board.Whole.onScreen;
import static app.board.Screens.row;
import static app.board.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import app.quarovex.fragment.injection.MarketMenu;
import com.peldenix.gdny.subhome.live.ui.LiveHomeActivity;
import com.peldenix.talvaren.R;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Watching a VOD, as the live home opens it: its likes show, and a comment written under it comes back
 * from the server into the list. (The video itself can't play here; the player is left idle.)
 */
@RunWith(RobolectricTestRunner.class)
public class VODPlayerActivityTest {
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
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theVideosLikesShowAndACommentAndALikeAreAdded() throws Exception {
        // From the program's start: the market's "Live" entry, the live home's VOD section.
        LiveHomeActivity home = Robolectric.buildActivity(LiveHomeActivity.class, MarketMenu.entry(R.string.market_place_sub_menu_live)).setup().get();
        RecyclerView vods = home.findViewById(R.id.layout_vod).findViewById(R.id.recycler_list);
        await(() -> vods.getAdapter() != null && row(vods, 0) != null);
        shadowOf(home).clearNextStartedActivities();
        onScreen(row(vods, 0)).performClick();
        VODPlayerActivity screen = Robolectric.buildActivity(VODPlayerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView likes = screen.findViewById(R.id.tv_like_count);
        await(() -> likes.getText().length() > 0);
        assertEquals("3", onScreen(likes).getText().toString());

        ((EditText) onScreen(screen.findViewById(R.id.et_comment))).setText("Clear explanation, thanks!");
        onScreen(screen.findViewById(R.id.iv_enter)).performClick();
        RecyclerView comments = screen.findViewById(R.id.recycler_comment);
        await(() -> comments.getAdapter() != null && row(comments, 0) != null);
        assertTrue(text(comments, 0, R.id.tv_comment).endsWith("Clear explanation, thanks!"));
        assertNull(row(comments, 1));

        // The like goes out on its own request and shows on the count.
        onScreen(screen.findViewById(R.id.iv_like)).performClick();
        await(() -> "4".equals(likes.getText().toString()));
        assertEquals("4", onScreen(likes).getText().toString());
    }
}
