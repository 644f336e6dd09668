/*
 * Signs in as Han and opens CabinetLiveActivity through ProfileTabs with the MEDIA feed type, the
 * same way his profile's media section does. It then polls the main looper until the list has an
 * adapter and a first row. The test expects exactly one row, the VOD titled "Quadratic equations
 * in 15 minutes".
 */
package com.peldenix.gdny.mypage.cabinet.live.ui;

import static app.board.Whole.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import app.feed.adapter4.FeedType;
import com.peldenix.gdny.mypage.ui.ProfileTabs;
import com.peldenix.talvaren.R;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My videos, opened as my page opens it for the signed-in user: the VODs I made are listed (a live
 * broadcast of mine is not a VOD and stays out).
 */
@RunWith(RobolectricTestRunner.class)
public class CabinetLiveActivityTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("han@example.com", "han-pass-3");
    }

    @After
    public void stop() {
        app.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Idles the main looper, then sleeps 20 ms, for at most 500 rounds (10 s). On timeout it
        // returns quietly and the assertions fail instead.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void theMediaSectionOfMyProfileOpensMyVideos() throws Exception {
        CabinetLiveActivity screen = ProfileTabs.openHansFullList(app.app, FeedType.MEDIA, CabinetLiveActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_secret_post);
        // The adapter is checked first, so the row lookup runs only once an adapter is attached.
        await(() -> list.getAdapter() != null && ProfileTabs.row(list, 0) != null);
        View row = ProfileTabs.row(list, 0);
        assertEquals("Quadratic equations in 15 minutes", shownText(row, R.id.text_title));
        // No second row: Han's live broadcast is not listed among his VODs.
        assertNull(ProfileTabs.row(list, 1));
    }
}
