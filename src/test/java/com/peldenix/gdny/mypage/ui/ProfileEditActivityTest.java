/*
 * Robolectric tests of the profile editor for signed-in joon (user 2). Each test opens the editor
 * from the main screen's fifth bottom tab and its edit button, just as a user reaches it. It edits
 * fields, taps Done and checks both the screen and what the server returns for user 2. Gallery is
 * registered as the media store provider, so the picture tests can pick a file the test wrote. tap
 * and toastOf pace taps past the buttons' one-second repeat guard.
 */
package com.peldenix.gdny.mypage.ui;

import static app.board.Whole.onScreen;
import static app.board.Whole.shownText;
import static app.board.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.board.Screens;
import app.board.SignedInApp;
import app.config.ServerConfig;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.talvaren.R;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Editing my profile, opened from the edit button of the my page tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditActivityTest {
    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("joon@example.com", "joon-pass-2").onboarded(21L);
    }

    @After
    public void stop() {
        app.stop();
    }

    /** The edit screen, with the intent the my page tab's edit button starts. */
    private ProfileEditActivity openEditor() throws InterruptedException {
        // Builds a new main screen on each call, so a later openEditor reads what was saved rather
        // than any earlier screen's state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.view_badgedbottomnavigation);
        // Menu item 4 is the fifth tab. Clicking its view takes the same path as a user's tap.
        onScreen(nav.findViewById(nav.getMenu().getItem(4).getItemId())).performClick();
        // Waits for the loaded nickname, so the edit button is tapped only once the profile has
        // come in.
        until(() -> main.findViewById(R.id.button_edit_profile) != null
                && "joon".equals(((TextView) main.findViewById(R.id.text_users_nickname)).getText().toString()));
        onScreen(main.findViewById(R.id.button_edit_profile)).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The tap must start ProfileEditActivity, and that intent is then used to build it.
        assertEquals(ProfileEditActivity.class.getName(), next.getComponent().getClassName());
        ProfileEditActivity editor = Robolectric.buildActivity(ProfileEditActivity.class, next).setup().get();
        // The editor loads the profile itself, so tests edit only after joon fills the nickname
        // field.
        until(() -> "joon".equals(field(editor, R.id.view_nick, R.id.edit_text_msg).getText().toString()));
        return editor;
    }

    /**
     * Fields share one layout, so an id such as edit_text_msg occurs in several containers.
     * Searching inside the container picks the intended one, for example view_nick against
     * view_intro.
     */
    private static EditText field(Activity activity, int container, int id) {
        return activity.findViewById(container).findViewById(id);
    }

    @Test
    public void myInterestsAndTheirGoalsShowAsChips() throws Exception {
        ProfileEditActivity editor = openEditor();
        ViewGroup chips = editor.findViewById(R.id.layout_goal);
        // Chips are added after the profile loads, so the test waits for at least one.
        until(() -> chips.getChildCount() > 0);
        StringBuilder shown = new StringBuilder();
        // Each chip's text is read through its own id and prefixed with a space, then the whole is
        // trimmed. Three chips give "Exams #Math #Science".
        for (int i = 0; i < chips.getChildCount(); i++) shown.append(' ').append(shownText(chips.getChildAt(i), chips.getChildAt(i).getId()));
        // The interest joon picked under, then its goals he picked, each a chip on screen.
        assertEquals("Exams #Math #Science", shown.toString().trim());
    }

    @Test
    public void savingAChangedIntroductionShowsOnTheNextRead() throws Exception {
        ProfileEditActivity editor = openEditor();
        // The view_intro field is what the server stores as position, as the read below checks.
        onScreen(field(editor, R.id.view_intro, R.id.edit_text_msg)).setText("Grade 11");
        onScreen(field(editor, R.id.view_introduction, R.id.et_msg)).setText("I like algebra.");
        onScreen(editor.findViewById(R.id.text_edit_done)).performClick();
        // Waiting until the editor finishes keeps the server read that follows from running before
        // the save.
        until(editor::isFinishing);

        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // Screens.get reads user 2 back from the server, so the assertion checks the saved value,
        // not the screen.
        assertEquals("Grade 11", Screens.get(app, "api/gdny/v1/users/2").getAsJsonObject("user").get("position").getAsString());
        // Reopening shows both edits coming back from the server's profile.
        ProfileEditActivity again = openEditor();
        assertEquals("Grade 11", onScreen(field(again, R.id.view_intro, R.id.edit_text_msg)).getText().toString());
        assertEquals("I like algebra.", onScreen(field(again, R.id.view_introduction, R.id.et_msg)).getText().toString());
    }

    /** Taps view past the second in which the nickname check and save buttons drop a second tap (timed in real time). */
    private static void tap(View view) throws InterruptedException {
        // Sleeps 1.1 s to clear the one-second window. Resetting ShadowToast keeps a toast from an
        // earlier tap from satisfying toastOf's wait.
        Thread.sleep(1100);
        ShadowToast.reset();
        onScreen(view).performClick();
    }

    /** Taps view and gives the toast it shows. */
    private static String toastOf(View view) throws InterruptedException {
        tap(view);
        // Waits for the toast this tap shows, since the reset above cleared the older one.
        until(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static String nickname(SignedInApp app) throws Exception {
        return Screens.get(app, "api/gdny/v1/users/2").getAsJsonObject("user").get("nickname").getAsString();
    }

    @Test
    public void aNewNicknameIsSavedOnlyOnceCheckedFree() throws Exception {
        ProfileEditActivity editor = openEditor();
        View check = editor.findViewById(R.id.view_nick).findViewById(R.id.text_check_duplicate);
        EditText nick = field(editor, R.id.view_nick, R.id.edit_text_msg);

        // Unchecked: nothing is sent.
        onScreen(nick).setText("mina");
        // Done before any check gives the "check first" toast, and the stored nickname stays joon.
        assertEquals(editor.getString(R.string.dialog_duplicate_check), toastOf(editor.findViewById(R.id.text_edit_done)));
        assertEquals("joon", nickname(app));

        // Mina holds it: the check says so, and saving still waits for a free one.
        assertEquals(editor.getString(R.string.dialog_duplicate_nickname), toastOf(check));
        // A failed check does not unlock saving: Done still asks for a check.
        assertEquals(editor.getString(R.string.dialog_duplicate_check), toastOf(editor.findViewById(R.id.text_edit_done)));

        onScreen(nick).setText("joonie");
        // A free nickname gets the "use it" toast, after which Done saves and finishes.
        assertEquals(editor.getString(R.string.dialog_use_nickname), toastOf(check));
        tap(editor.findViewById(R.id.text_edit_done));
        until(editor::isFinishing);
        assertEquals("joonie", nickname(app));
    }

    /** The phone's pictures: one, the file the test wrote, as the media store gives it to a pick. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself. The test sets it before
         * registering the provider, and query reads it on every call.
         */
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Returns one row whatever the uri, projection or selection. It gives the file path
            // under DATA, plus the name and size for readers of OpenableColumns.
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns.DATA, OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[] {picture.getPath(), picture.getName(), picture.length()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Always image/png, matching the PNG the test writes.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Insert, delete and update change nothing; the provider only answers reads.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Taps the add slot, row i of the pictures, and picks the gallery's picture: it shows in row i. */
    private static void addPicture(ProfileEditActivity editor, RecyclerView pictures, int i) throws InterruptedException {
        // Row i must be the add slot, whose button shows exactly the add label.
        View add = Screens.row(pictures, i).findViewById(R.id.button_add_background);
        assertEquals("[" + editor.getString(R.string.button_add_background) + "]", Screens.texts(onScreen(add)));
        add.performClick();
        // The add button starts a chooser for a result, whose EXTRA_INTENT is the inner
        // ACTION_PICK.
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, ((Intent) pick.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // The result points at item 1 of the external images collection. Gallery answers any query
        // under MediaStore.AUTHORITY with the test file.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")));
        // After the pick, rows 0..i show pictures and row i+1 is the add slot.
        showsPictures(editor, pictures, i + 1);
    }

    /** Rows 0..count-1 show a picture with the delete word, the add slot after them. */
    private static void showsPictures(ProfileEditActivity editor, RecyclerView pictures, int count) throws InterruptedException {
        for (int i = 0; i < count; i++) {
            // A final copy of i, for use in the lambda.
            int row = i;
            // Waits until the row exists and its image has a drawable, since the picture is set
            // after the row is bound.
            until(() -> Screens.row(pictures, row) != null && ((ImageView) Screens.row(pictures, row).findViewById(R.id.img_viewpager_childimage)).getDrawable() != null);
            View picture = Screens.row(pictures, row);
            onScreen(picture.findViewById(R.id.img_viewpager_childimage));
            assertEquals("[" + editor.getString(R.string.button_delete_background) + "]", Screens.texts(onScreen(picture.findViewById(R.id.button_delete_background))));
        }
        // Row count is the add slot with no delete button, and nothing follows it. With count 2,
        // rows 0 and 1 are pictures, row 2 is the add slot and row 3 is absent.
        View add = Screens.row(pictures, count);
        assertEquals(editor.getString(R.string.button_add_background), shownText(add, R.id.button_add_background));
        assertEquals(View.GONE, add.findViewById(R.id.button_delete_background).getVisibility());
        assertNull(pictures.findViewHolderForAdapterPosition(count + 1));
    }

    private JsonArray savedCoverMedia() throws Exception {
        return Screens.get(app, "api/gdny/v1/users/2").getAsJsonObject("user").getAsJsonArray("cover_media");
    }

    @Test
    public void backgroundPicturesAddedAndDeletedStaySaved() throws Exception {
        // A 40×30 RGB PNG in the app's files dir; the new image's pixels are all zero, so it is
        // black.
        Gallery.picture = new File(app.app.getFilesDir(), "beach.png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", Gallery.picture);
        // Registers Gallery under the media store authority, so the editor's queries for the
        // picked item reach it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        shadowOf(app.app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProfileEditActivity editor = openEditor();
        RecyclerView pictures = editor.findViewById(R.id.recyclerView_profile);

        // No background yet: the only slot is the add slot; two pictures picked through it, then Done.
        until(() -> pictures.findViewHolderForAdapterPosition(0) != null);
        showsPictures(editor, pictures, 0);
        addPicture(editor, pictures, 0);
        addPicture(editor, pictures, 1);
        onScreen(editor.findViewById(R.id.text_edit_done)).performClick();
        until(editor::isFinishing);
        assertEquals(2, savedCoverMedia().size());
        for (JsonElement media : savedCoverMedia()) {
            String url = media.getAsJsonObject().get("image_url").getAsString();
            // Each saved image URL must start with the S3 endpoint and a slash, so both picks were
            // stored under that endpoint.
            assertTrue(url, url.startsWith(ServerConfig.INSTANCE.getS3_ENDPOINT() + "/"));
        }

        // Opened again, the editor shows both; the first deleted and Done, it shows the other alone.
        ProfileEditActivity again = openEditor();
        RecyclerView saved = again.findViewById(R.id.recyclerView_profile);
        showsPictures(again, saved, 2);
        // kept is read before the delete: the server's second entry must survive once row 0 goes,
        // which expects the rows to follow the server's order.
        String kept = savedCoverMedia().get(1).getAsJsonObject().get("image_url").getAsString();
        onScreen(Screens.row(saved, 0).findViewById(R.id.button_delete_background)).performClick();
        showsPictures(again, saved, 1);
        onScreen(again.findViewById(R.id.text_edit_done)).performClick();
        until(again::isFinishing);
        // After Done, exactly one entry remains, and it is the kept one.
        assertEquals(1, savedCoverMedia().size());
        assertEquals(kept, savedCoverMedia().get(0).getAsJsonObject().get("image_url").getAsString());
        // A third open confirms that the single remaining picture loads back from the server.
        ProfileEditActivity last = openEditor();
        showsPictures(last, last.findViewById(R.id.recyclerView_profile), 1);
    }
}
