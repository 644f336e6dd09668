/*
 * Robolectric tests of SubHomeMaterialActivity, run as a signed-in user whose local store holds
 * interest 21 before any screen is built. Each test builds the screen from the intent helper and
 * then polls the main looper through await until the material list has bound the rows it checks.
 * One test stops the backend and recreates the screen, and checks that the same rows come back.
 * Another test posts a secret file as a second user, taps the shortcut's "show all" and builds the
 * activity that the tap started. The last test expands the toolbar search item and collapses it
 * again, checking the alarm item's visibility each time.
 */
package com.peldenix.gdny.material.ui;

import static app.board.Whole.onScreen;
import static app.board.Screens.row;
import static app.board.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import app.board.SignedInApp;
import com.peldenix.gdny.secretfile.secretfiles.ui.NewSecretFilesActivity;
import com.google.gson.JsonObject;
import java.util.function.BooleanSupplier;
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
import org.robolectric.android.controller.ActivityController;

/** The materials sub-home, as the home opens it: the banner and the material picks of the interest. */
@RunWith(RobolectricTestRunner.class)
public class SubHomeMaterialActivityTest {
    /**
     * Signed-in session, built fresh in signIn and ended in stop; its app, client, stub and local
     * parts are used by the tests and helpers.
     */
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("mina@example.com", "mina-pass-1");
        // Saved during setup, so the interest is already in local storage when each test builds
        // its first screen.
        app.local.save("interest_id", 21L);
    }

    @After
    public void stop() {
        // Runs after every test, passed or failed, so a session never carries over into the next
        // test.
        app.stop();
    }

    /** The main looper run until the condition holds (the calls answer on other threads). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each round first runs the main looper's queued work, then sleeps 20 ms so background
        // threads can answer. At most 500 rounds (500 × 20 ms = 10 s of sleep). If the time runs
        // out it returns without failing, and the assertions that follow report the failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void showsTheBannerAndTheMaterialPicks() throws Exception {
        // setup() drives create, start and resume, so the list exists when it is looked up on the
        // next line.
        SubHomeMaterialActivity screen = Robolectric.buildActivity(SubHomeMaterialActivity.class,
                SubHomeMaterialIntentsKt.newIntentForSubHomeMaterialActivity(app.app, 21L)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_material);
        // Row 2 is the third row, so this waits for the banner plus both pick rows to be bound.
        await(() -> row(list, 2) != null);
        // The interest's material banner first, then one row per material pick type, in the order
        // the pick types come: the secret files' shortcut with its "show all", then the B1 pick.
        onScreen(row(list, 0).findViewById(R.id.view_pager_banner));
        assertEquals(screen.getString(R.string.secret_group_secret_file), text(list, 1, R.id.text_type));
        assertEquals("Three tips for science exams", text(list, 1, R.id.text_title));
        onScreen(row(list, 1).findViewById(R.id.button_show_all));
        assertEquals("Three tips for science exams", text(list, 2, R.id.text_title));
        // Only the first pick row has a "show all" button; the B1 pick row has none.
        assertNull(row(list, 2).findViewById(R.id.button_show_all));
        // No fourth row, so the list holds exactly banner, shortcut and B1 pick.
        assertNull(row(list, 3));
    }

    @Test
    public void turningThePhoneOfflineKeepsTheLoadedPicks() throws Exception {
        // The controller is kept, not just the activity, because the test recreates the screen
        // later.
        ActivityController<SubHomeMaterialActivity> controller = Robolectric.buildActivity(SubHomeMaterialActivity.class,
                SubHomeMaterialIntentsKt.newIntentForSubHomeMaterialActivity(app.app, 21L)).setup();
        RecyclerView list = controller.get().findViewById(R.id.recycler_material);
        await(() -> row(list, 2) != null);
        // The network is lost, then the phone is turned: the screen, made anew, reloads in vain
        // and still shows the picks it had.
        app.stub.stop();
        controller.recreate();
        // Looked up again because recreate built a new activity; the old list belongs to the
        // destroyed one.
        RecyclerView turned = controller.get().findViewById(R.id.recycler_material);
        // Same bound as before: three rows must come back on the recreated screen.
        await(() -> row(turned, 2) != null);
        onScreen(row(turned, 0).findViewById(R.id.view_pager_banner));
        assertEquals("Three tips for science exams", text(turned, 1, R.id.text_title));
        assertEquals("Three tips for science exams", text(turned, 2, R.id.text_title));
        assertNull(row(turned, 3));
    }

    /** Han shares a secret file through the stand-in's boards call, as his editor would post it. */
    private void shareSecretFile(long category, String title) throws Exception {
        // Han's token, sent below as the raw Authorization header so the board is posted as his.
        String token = app.accessTokenOf("han@example.com", "han-pass-3");
        JsonObject board = new JsonObject();
        board.addProperty("board_type", "secret_archive");
        board.addProperty("category_id", category);
        board.addProperty("title", title);
        board.addProperty("body", "One card a day.");
        // The call expects the board's fields wrapped under a single "board" key.
        JsonObject body = new JsonObject();
        body.add("board", board);
        // The call runs synchronously; try-with-resources closes the response whether or not the
        // assertion passes.
        try (Response r = app.client.newCall(new Request.Builder().url(app.stub.baseUrl() + "api/gdny/v1/boards")
                .header("Authorization", token).post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build()).execute()) {
            // A rejected post fails here, rather than later as a missing row in the files list.
            assertEquals(200, r.code());
        }
    }

    @Test
    public void theShortcutsShowAllOpensItsInterestsSecretFiles() throws Exception {
        SubHomeMaterialActivity screen = Robolectric.buildActivity(SubHomeMaterialActivity.class,
                SubHomeMaterialIntentsKt.newIntentForSubHomeMaterialActivity(app.app, 21L)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_material);
        // Only the shortcut row (1) is needed, since it holds the "show all" button.
        await(() -> row(list, 1) != null);
        // Drains the queue of activities started so far, so the next read returns only the one
        // started by the click.
        while (shadowOf(screen).getNextStartedActivity() != null) { }
        // The shortcut's board is of interest 22; a teacher has shared one secret file there.
        shareSecretFile(22L, "Cell biology flash cards");

        onScreen(row(list, 1).findViewById(R.id.button_show_all)).performClick();
        // Null here would mean the click started nothing, and the next line would throw a
        // NullPointerException.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewSecretFilesActivity.class.getName(), next.getComponent().getClassName());
        // Built from the started intent, so the files screen gets the same extras the shortcut put
        // in it.
        NewSecretFilesActivity files = Robolectric.buildActivity(NewSecretFilesActivity.class, next).setup().get();
        RecyclerView filesList = files.findViewById(R.id.recycler_secret_files);
        await(() -> row(filesList, 0) != null);
        assertEquals("Cell biology flash cards", text(filesList, 0, R.id.text_title));
        // Exactly one row: the file Han shared to interest 22.
        assertNull(row(filesList, 1));
    }

    @Test
    public void theAlarmComesBackWhenTheSearchCloses() throws Exception {
        SubHomeMaterialActivity screen = Robolectric.buildActivity(SubHomeMaterialActivity.class,
                SubHomeMaterialIntentsKt.newIntentForSubHomeMaterialActivity(app.app, 21L)).setup().get();
        Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
        MenuItem search = menu.findItem(R.id.action_search);

        // The main looper is idled after each toggle so that work posted by the expand or collapse
        // has run before the visibility is read.
        search.expandActionView();
        shadowOf(Looper.getMainLooper()).idle();
        // While the search is expanded, the alarm item is hidden.
        assertFalse(menu.findItem(R.id.action_alarm).isVisible());
        search.collapseActionView();
        shadowOf(Looper.getMainLooper()).idle();
        // After the search collapses, the alarm item is shown again.
        assertTrue(menu.findItem(R.id.action_alarm).isVisible());
    }
}
