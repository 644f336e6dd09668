package com.peldenix.gdny.fifteen_qna.list.ui;

import static app.board.Whole.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.qna.QnaBackend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peldenix.talvaren.R;
import java.time.Duration;
import java.util.ArrayList;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A 15-second answer opened from its notification or a list: the answer is shown and liked, again and again. */
@RunWith(RobolectricTestRunner.class)
public class LandeMexTest {
    private QnaBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = new QnaBackend("mina@example.com", "mina-pass-1");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theAnswerIsShownAndALikeReachesTheBackend() throws Exception {
        // As the "COMMENT_TO_FIFTEEN_ANSWER" push and the feed's answer items open it: Teacher Han's answer 2.
        Intent intent = LandeMexActivityIntentsKt.newIntentForLandeMexActivity(RuntimeEnvironment.getApplication(), 2L, -1L, -1L, -1);
        LandeMexActivity screen = Robolectric.buildActivity(LandeMexActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_player);
        QnaBackend.await(() -> list.getAdapter() != null && Screens.row(list, 0) != null);
        assertNull(Screens.row(list, 1));

        assertEquals("Teacher Han", Screens.text(list, 0, R.id.tv_user_name));
        assertEquals("1", Screens.text(list, 0, R.id.tv_like_count));

        tap(Screens.row(list, 0).findViewById(R.id.iv_like));
        QnaBackend.await(() -> "2".equals(Screens.text(list, 0, R.id.tv_like_count)));
        assertEquals("2", Screens.text(list, 0, R.id.tv_like_count));
        assertEquals(2, likes());

        // The heart may be tapped again: each tap is one more like, on the screen and in the backend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(Screens.row(list, 0).findViewById(R.id.iv_like));
        QnaBackend.await(() -> "3".equals(Screens.text(list, 0, R.id.tv_like_count)));
        assertEquals("3", Screens.text(list, 0, R.id.tv_like_count));
        assertEquals(3, likes());
    }

    @Test
    public void aNextPageIsToldToTheListAsRowsInsertedBelowTheFirst() throws Exception {
        Intent intent = LandeMexActivityIntentsKt.newIntentForLandeMexActivity(RuntimeEnvironment.getApplication(), 2L, -1L, -1L, -1);
        LandeMexActivity screen = Robolectric.buildActivity(LandeMexActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_player);
        QnaBackend.await(() -> list.getAdapter() != null && Screens.row(list, 0) != null);
        LandeMexFragment answers = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof LandeMexFragment) answers = (LandeMexFragment) f;
        int[] inserted = {-1, -1};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeInserted(int start, int count) { inserted[0] = start; inserted[1] = count; }
        });

        // A next page of one answer arrives as the view model posts it: its row is inserted after the first.
        LandeMexListViewModel model = answers.getViewModel$main();
        model.getQnaList().setValue(new ArrayList<>(model.getQnaList().getValue()));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(1, inserted[0]);
        assertEquals(1, inserted[1]);
    }

    /** Taps the view as a user does: only once the screen shows it whole. */
    private static void tap(View v) {
        onScreen(v).performClick();
    }

    private int likes() throws Exception {
        Request read = new Request.Builder().url(backend.stub.baseUrl() + "api/gdny/v1/boards/2").build();
        try (Response response = backend.client.newCall(read).execute()) {
            JsonObject board = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("board");
            return board.get("likes_count").getAsInt();
        }
    }
}
