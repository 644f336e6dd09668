package com.peldenix.gdny.subhome.live.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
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
 * The live home, opened as the home screen opens it: the most viewed live streams and VODs each
 * get their section.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveHomeActivityTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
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

    private static int count(View section) {
        RecyclerView list = section.findViewById(R.id.recycler_list);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void theLiveAndVodSectionsListTheMostViewed() throws Exception {
        LiveHomeActivity screen = Robolectric.buildActivity(LiveHomeActivity.class,
                LiveSubHomeIntentKt.newIntentLiveSubHomeActivity(app.app)).setup().get();
        View live = screen.findViewById(R.id.layout_live);
        View vod = screen.findViewById(R.id.layout_vod);
        await(() -> count(live) >= 0 && count(vod) >= 0);

        assertEquals(1, count(live));
        assertEquals(1, count(vod));
        assertEquals(View.GONE, live.findViewById(R.id.tv_empty).getVisibility());
    }
}
