// Stand-in for Matisse (com.zhihu.android:matisse, not served here): the image picker setup the app
// calls (Matisse.from(...).choose(...)...) and the picker parts its own ImagePickerActivity uses.
package com.zhihu.matisse.internal.model;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Reads pictures of the chosen mime types from the media store, newest first. */
public final class MediaQuery {
    private MediaQuery() {
    }

    /** Null when the store can't be read (no provider, no permission). */
    public static Cursor query(Context context, String bucketId) {
        List<String> args = new ArrayList<>();
        StringBuilder selection = new StringBuilder();
        Set<MimeType> types = SelectionSpec.getInstance().mimeTypeSet;
        if (types != null && !types.isEmpty()) {
            selection.append(MediaStore.MediaColumns.MIME_TYPE).append(" IN (");
            for (MimeType type : types) {
                selection.append(args.isEmpty() ? "?" : ",?");
                args.add(type.toString());
            }
            selection.append(")");
        }
        if (bucketId != null) {
            if (selection.length() > 0) selection.append(" AND ");
            selection.append(MediaStore.Images.ImageColumns.BUCKET_ID).append(" = ?");
            args.add(bucketId);
        }
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.DATA, MediaStore.Images.ImageColumns.BUCKET_ID,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME};
        try {
            return context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    selection.length() == 0 ? null : selection.toString(), args.toArray(new String[0]),
                    MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        } catch (RuntimeException e) {
            return null;
        }
    }
}
