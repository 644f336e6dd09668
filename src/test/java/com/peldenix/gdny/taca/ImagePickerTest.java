/*
 * Tests the image picker against a media provider registered in place of the device's MediaStore,
 * which serves two JPEG rows in a single bucket. Each test builds a plain FragmentActivity only to
 * have a Context for newIntentForImagePickerActivity. It then starts ImagePickerActivity from that
 * intent and polls until the grid fragment's adapter holds both rows, since the pictures load
 * asynchronously. The first test picks a picture and checks the result intent. The second opens
 * the album popup window, then cancels the picker.
 */
package com.peldenix.gdny.taca;

import static app.board.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.board.Whole;
import com.peldenix.talvaren.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * Picking photos for a post: the picker the editors open (newIntentForImagePickerActivity) shows
 * the device's pictures, and the done button returns the picked ones.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {

    /** The device's media store with two pictures in one album. */
    public static class Pictures extends ContentProvider {
        /**
         * Returning true marks the provider as loaded, so Robolectric keeps it and routes queries
         * to it.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Builds only the columns the caller asked for, in its order, so the picker can read
            // them by its own projection; selection, args and sort order are ignored.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Rows come out with id 2 first, then id 1, so grid position 1 is expected to be the
            // picture with id 1, as the path asserted in the first test shows.
            for (int id = 2; id >= 1; id--) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case MediaStore.MediaColumns._ID: row[i] = (long) id; break;
                        case MediaStore.MediaColumns.MIME_TYPE: row[i] = "image/jpeg"; break;
                        case MediaStore.MediaColumns.DATA: row[i] = "/sdcard/DCIM/notes-" + id + ".jpg"; break;
                        case MediaStore.Images.ImageColumns.BUCKET_ID: row[i] = "7"; break;
                        case MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME: row[i] = "Camera"; break;
                        // Any column not listed is null, so the picker must not rely on other
                        // columns.
                        default: row[i] = null;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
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

    @Test
    public void picksAPictureAndReturnsIt() throws Exception {
        // Registering under MediaStore.AUTHORITY makes every MediaStore content URI the picker
        // queries resolve to Pictures.
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        FragmentActivity editor = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Intent intent = ImagePickerIntentsKt.newIntentForImagePickerActivity(editor, 10);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, intent).setup().get();
        // The grid fragment and its adapter appear after setup returns, so findGrid can yield null
        // or an empty adapter at first; the predicate checks each step before counting.
        until(() -> {
            GridView grid = findGrid(picker);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getCount() == 2;
        });
        GridView grid = findGrid(picker);
        assertEquals(2, grid.getAdapter().getCount());
        // The done button reads its word before a pick too.
        TextView done = picker.findViewById(R.id.text_pick_done);
        assertEquals(picker.getString(R.string.action_next), Whole.onScreen(done).getText().toString());
        Whole.onScreen(grid.getChildAt(1));
        // A null view is passed because selection is driven by position and id, not by the clicked
        // cell.
        grid.performItemClick(null, 1, grid.getAdapter().getItemId(1));
        assertTrue(done.isEnabled());
        Whole.onScreen(done).performClick();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result carries file paths taken from the DATA column, not content URIs.
        ArrayList<String> paths = shadowOf(picker).getResultIntent().getStringArrayListExtra(ImagePickerActivity.Companion.getEXTRA_RESULT_SELECTION_PATH());
        assertEquals(1, paths.size());
        assertEquals("/sdcard/DCIM/notes-1.jpg", paths.get(0));
    }

    @Test
    public void theAlbumChooserOpensAndCancelClosesThePicker() throws Exception {
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        FragmentActivity editor = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Intent intent = ImagePickerIntentsKt.newIntentForImagePickerActivity(editor, 10);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, intent).setup().get();
        // findGrid is re-evaluated on each call, so a fragment added between polls is still found.
        until(() -> findGrid(picker) != null && findGrid(picker).getAdapter() != null && findGrid(picker).getAdapter().getCount() == 2);

        // The album chooser reads its word; a tap opens the list of albums over the picker.
        View albums = Whole.onScreen(picker.findViewById(R.id.toolbar));
        assertEquals(picker.getString(R.string.title_select_album), ((TextView) albums).getText().toString());
        albums.performClick();
        // Idling the main looper runs the posted work that attaches the album popup as a new
        // window.
        shadowOf(Looper.getMainLooper()).idle();
        // Views are listed in the order they were added, so the last one is the popup just opened.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(picker.getWindowManager())).getViews();
        ListView list = findList(windows.get(windows.size() - 1));
        // Row 1 is the Camera bucket with its count of two pictures.
        assertEquals("Camera (2)", ((TextView) Whole.onScreen(list.getChildAt(1))).getText().toString());
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(list.isShown());

        // Cancel is a 48dp close icon (it was 8 px high); a tap closes the picker with nothing picked.
        View cancel = Whole.onScreen(picker.findViewById(R.id.button_pick_cancel));
        // The 48dp minimum is turned into pixels with the screen density; at density 1.0 that is
        // 48 px, at 2.0 it is 96 px.
        assertTrue(cancel.getHeight() >= 48 * picker.getResources().getDisplayMetrics().density);
        cancel.performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }

    /**
     * Depth-first search that returns the first ListView found in pre-order, or null; the loop
     * condition stops at once for a view that is not a ViewGroup.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Returns the first added fragment whose root view is a GridView, or null while no such
     * fragment exists yet.
     */
    private static GridView findGrid(ImagePickerActivity picker) {
        for (androidx.fragment.app.Fragment f : picker.getSupportFragmentManager().getFragments()) {
            if (f.getView() instanceof GridView) return (GridView) f.getView();
        }
        return null;
    }
}
