package com.peldenix.gdny.subhome.live.ui;

import app.board.Screens;
import static app.board.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import app.config.ServerConfig;
import com.google.gson.JsonObject;
import com.peldenix.talvaren.R;
import java.io.IOException;
import okhttp3.MediaType;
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
 * The live home, opened as the home screen opens it: the most viewed live streams and VODs each
 * get their section of rows, the VOD section leads to all VODs, and the live banner to the events.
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

    private LiveHomeActivity open() {
        return Robolectric.buildActivity(LiveHomeActivity.class,
                LiveSubHomeIntentKt.newIntentLiveSubHomeActivity(app.app)).setup().get();
    }

    /** The row at position of the list as the screen's own layout shows it, or null (Screens.row). */
    private static View row(View root, RecyclerView list, int position) {
        return Screens.row(list, position);
    }

    private static RecyclerView list(View section) {
        return section.findViewById(R.id.recycler_list);
    }

    @Test
    public void theLiveAndVodSectionsShowTheMostViewed() throws Exception {
        LiveHomeActivity screen = open();
        View root = screen.getWindow().getDecorView();
        View live = screen.findViewById(R.id.layout_live);
        View vod = screen.findViewById(R.id.layout_vod);
        until(() -> list(live).getAdapter() != null && list(vod).getAdapter() != null
                && row(root, list(live), 0) != null && row(root, list(vod), 0) != null);

        assertEquals(1, list(live).getAdapter().getItemCount());
        assertEquals(1, list(vod).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list(vod).getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.tv_empty).getVisibility());
        // One VOD: no "see all".
        assertEquals(View.GONE, vod.findViewById(R.id.tv_list_all).getVisibility());
    }

    @Test
    public void theVodSectionsSeeAllListsEveryVod() throws Exception {
        for (int i = 1; i <= 5; i++) postVod("Lesson " + i);
        LiveHomeActivity screen = open();
        View vod = screen.findViewById(R.id.layout_vod);
        until(() -> list(vod).getAdapter() != null && list(vod).getAdapter().getItemCount() == 5);
        assertEquals(View.VISIBLE, vod.findViewById(R.id.tv_list_all).getVisibility());

        shadowOf(screen).clearNextStartedActivities();
        vod.findViewById(R.id.tv_list_all).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LiveHomeSubListActivity.class.getName(), next.getComponent().getClassName());

        LiveHomeSubListActivity all = Robolectric.buildActivity(LiveHomeSubListActivity.class, next).setup().get();
        RecyclerView list = all.findViewById(R.id.recycler_live_list);
        View root = all.getWindow().getDecorView();
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6 && row(root, list, 0) != null);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(root, list, 0).getVisibility());
    }

    @Test
    public void theLiveBannerOpensTheEventList() throws Exception {
        LiveHomeActivity screen = open();
        View banner = screen.findViewById(R.id.iv_banner);
        until(() -> banner.getVisibility() == View.VISIBLE && banner.hasOnClickListeners());

        shadowOf(screen).clearNextStartedActivities();
        banner.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LiveEventListActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A VOD Mina uploads, as the upload screen sends it. */
    private void postVod(String subject) throws IOException {
        JsonObject media = new JsonObject();
        media.addProperty("subject", subject);
        media.addProperty("media_type", "vod");
        media.addProperty("category_id", 21);
        JsonObject body = new JsonObject();
        body.add("media", media);
        String token = app.account.get(ServerConfig.INSTANCE.getCHAT_SERVER_HOST()).getAccess_token();
        Request request = new Request.Builder().url(app.stub.baseUrl() + "api/gdny/v1/media")
                .header("Authorization", "Bearer " + token)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (Response response = app.client.newCall(request).execute()) {
            assertEquals(200, response.code());
        }
    }
}
