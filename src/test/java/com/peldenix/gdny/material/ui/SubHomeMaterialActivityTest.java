package com.peldenix.gdny.material.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import app.feed.adapter3.BoardViewType;
import app.material.pick.MaterialPickItemViewModel;
import com.peldenix.gdny.secretfile.secretfiles.ui.NewSecretFilesActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import com.peldenix.talvaren.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The materials sub-home, as the home opens it: the banner and the material picks of the interest. */
@RunWith(RobolectricTestRunner.class)
public class SubHomeMaterialActivityTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        app.local.save("interest_id", 21L);
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void showsTheBannerAndTheMaterialPicks() throws Exception {
        SubHomeMaterialActivity screen = Robolectric.buildActivity(SubHomeMaterialActivity.class,
                SubHomeMaterialIntentsKt.newIntentForSubHomeMaterialActivity(app.app, 21L)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_material);
        for (int i = 0; i < 500 && (list.getAdapter().getItemCount() < 3); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The interest's material banner first, then one row per material pick type, in the
        // order the pick types come.
        List<MaterialPickItemViewModel> picks = screen.viewModel.getPicks().getValue();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(BoardViewType.BANNER, picks.get(0).getViewType());
        assertEquals(BoardViewType.Companion.viewType("material_board_shortcut"), picks.get(1).getViewType());
        assertEquals(BoardViewType.Companion.viewType("quarovex_board_B1"), picks.get(2).getViewType());
        // Each row laid out on the screen (a row fills the list's height, so each is scrolled to).
        for (int i = 0; i < 3; i++) assertNotNull(rowAt(list, i));
    }

    private static RecyclerView.ViewHolder rowAt(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        for (int i = 0; i < 500 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Han shares a secret file through the stand-in's boards call, as his editor would post it. */
    private void shareSecretFile(long category, String title) throws Exception {
        JsonObject login = new JsonObject();
        login.addProperty("email", "han@example.com");
        login.addProperty("pw", "han-pass-3");
        String token;
        try (Response r = app.client.newCall(new Request.Builder().url(app.stub.baseUrl() + "api/v2login/in")
                .post(RequestBody.create(MediaType.parse("application/json"), login.toString())).build()).execute()) {
            token = JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("result").getAsJsonObject("token")
                    .getAsJsonObject("authorize").get("access_token").getAsString();
        }
        JsonObject board = new JsonObject();
        board.addProperty("board_type", "secret_archive");
        board.addProperty("category_id", category);
        board.addProperty("title", title);
        board.addProperty("body", "One card a day.");
        JsonObject body = new JsonObject();
        body.add("board", board);
        try (Response r = app.client.newCall(new Request.Builder().url(app.stub.baseUrl() + "api/gdny/v1/boards")
                .header("Authorization", token).post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build()).execute()) {
            assertEquals(200, r.code());
        }
    }

    @Test
    public void theShortcutsShowAllOpensItsInterestsSecretFiles() throws Exception {
        SubHomeMaterialActivity screen = Robolectric.buildActivity(SubHomeMaterialActivity.class,
                SubHomeMaterialIntentsKt.newIntentForSubHomeMaterialActivity(app.app, 21L)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_material);
        for (int i = 0; i < 500 && (list.getAdapter().getItemCount() < 3); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        while (shadowOf(screen).getNextStartedActivity() != null) { }
        // The shortcut's board is of interest 22; a teacher has shared one secret file there.
        shareSecretFile(22L, "Cell biology flash cards");

        rowAt(list, 1).itemView.findViewById(R.id.button_show_all).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewSecretFilesActivity.class.getName(), next.getComponent().getClassName());
        NewSecretFilesActivity files = Robolectric.buildActivity(NewSecretFilesActivity.class, next).setup().get();
        RecyclerView filesList = files.findViewById(R.id.recycler_secret_files);
        RecyclerView.ViewHolder first = rowAt(filesList, 0);
        assertNotNull(first);
        assertEquals(1, filesList.getAdapter().getItemCount());
        assertEquals("Cell biology flash cards", ((TextView) first.itemView.findViewById(R.id.text_title)).getText().toString());
    }
}
