// Stand-in for Matisse (com.zhihu.android:matisse, not served here): the image picker setup the app
// calls (Matisse.from(...).choose(...)...) and the picker parts its own ImagePickerActivity uses.
package com.zhihu.matisse.internal.model;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.zhihu.matisse.internal.entity.Album;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the albums off the main thread and hands them, as a cursor whose first row is the "All"
 * album, to the callbacks on the main thread.
 */
public class AlbumCollection {
    private static final String STATE_CURRENT_SELECTION = "state_current_selection";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private AlbumCallbacks callbacks;
    private int currentSelection;

    public void onCreate(FragmentActivity activity, AlbumCallbacks callbacks) {
        this.context = activity.getApplicationContext();
        this.callbacks = callbacks;
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) currentSelection = savedInstanceState.getInt(STATE_CURRENT_SELECTION);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_CURRENT_SELECTION, currentSelection);
    }

    public void loadAlbums() {
        final Context context = this.context;
        // Runs the query on this class's single background thread and posts the cursor back to the
        // main thread; Matisse loads the albums through a LoaderManager loader instead.
        executor.execute(() -> {
            final Cursor albums = albumsOf(MediaQuery.query(context, null));
            handler.post(() -> {
                if (callbacks != null) callbacks.onAlbumLoad(albums);
                else albums.close();
            });
        });
    }

    public void onDestroy() {
        // Here onDestroy calls onAlbumReset itself and shuts the executor down, so a loadAlbums
        // call after it is rejected by the executor; Matisse destroys its loader instead.
        if (callbacks != null) callbacks.onAlbumReset();
        callbacks = null;
        executor.shutdown();
    }

    public int getCurrentSelection() {
        return currentSelection;
    }

    private static Cursor albumsOf(Cursor media) {
        String[] columns = {MediaStore.MediaColumns._ID, Album.COLUMN_BUCKET_ID, Album.COLUMN_BUCKET_DISPLAY_NAME,
                Album.COLUMN_COVER_PATH, Album.COLUMN_COUNT};
        Map<String, Object[]> buckets = new LinkedHashMap<>();
        String allCover = null;
        long total = 0;
        if (media != null) {
            try {
                int bucketId = media.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_ID);
                int bucketName = media.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
                int data = media.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                while (media.moveToNext()) {
                    String id = media.getString(bucketId);
                    Object[] row = buckets.get(id);
                    if (row == null) {
                        row = new Object[]{(long) buckets.size() + 1, id, media.getString(bucketName), media.getString(data), 0L};
                        buckets.put(id, row);
                    }
                    row[4] = (Long) row[4] + 1;
                    if (allCover == null) allCover = media.getString(data);
                    total++;
                }
            } finally {
                media.close();
            }
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        cursor.addRow(new Object[]{0L, Album.ALBUM_ID_ALL, Album.ALBUM_NAME_ALL, allCover, total});
        for (Object[] row : buckets.values()) cursor.addRow(row);
        return cursor;
    }

    public interface AlbumCallbacks {
        void onAlbumLoad(Cursor cursor);

        void onAlbumReset();
    }
}
