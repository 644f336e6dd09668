package com.peldenix.gdny.play.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.board.SignedInApp;
import com.peldenix.gdny.repository.legacy.model.MediaResponse;
import com.peldenix.gdny.repository.legacy.model.Medium;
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

/**
 * Watching a live stream, opened as a feed opens it with the medium it listed: the stream's title
 * and likes show, and a line sent in the live chat shows under the video. (The video itself is a
 * renderer and is left idle here, and with it the owner's card, shown once the video plays.)
 */
@RunWith(RobolectricTestRunner.class)
public class StreamingPlayerActivityTest {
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

    /** The live medium as the feed holds it (read from the server). */
    private Medium liveMedium() throws Exception {
        Request request = new Request.Builder().url(app.stub.baseUrl() + "api/gdny/v1/media/2").build();
        try (Response response = app.client.newCall(request).execute()) {
            return app.moshi.adapter(MediaResponse.class).fromJson(response.body().string()).getMedium();
        }
    }

    /** The newest line of the live chat as the screen shows it (Screens.row), or null. */
    private static String newestLine(RecyclerView list) {
        int last = list.getAdapter() == null ? -1 : list.getAdapter().getItemCount() - 1;
        View row = last < 0 ? null : Screens.row(list, last);
        return row == null ? null : ((TextView) row.findViewById(R.id.text_sender_and_content)).getText().toString();
    }

    @Test
    public void theStreamsInfoShowsAndALiveChatLineIsSent() throws Exception {
        StreamingPlayerActivity screen = Robolectric.buildActivity(StreamingPlayerActivity.class,
                StreamingPlayerIntentsKt.newIntentForStreamingPlayerActivity(app.app, 0, liveMedium())).setup().get();
        assertEquals("Live: solving last year's exam", ((TextView) screen.findViewById(R.id.tv_question)).getText().toString());
        assertEquals("0", ((TextView) screen.findViewById(R.id.tv_like_count)).getText().toString());

        // The chat opens once the viewer has joined the stream's chat room.
        RecyclerView chat = screen.findViewById(R.id.recycler_comment);
        await(() -> chat.getAdapter() != null);
        ((EditText) screen.findViewById(R.id.et_comment)).setText("Is question 3 on the test?");
        screen.findViewById(R.id.iv_enter).performClick();
        await(() -> newestLine(chat) != null && newestLine(chat).contains("Is question 3 on the test?"));

        String line = newestLine(chat);
        assertEquals(true, line != null && line.contains("Is question 3 on the test?"));
    }
}
