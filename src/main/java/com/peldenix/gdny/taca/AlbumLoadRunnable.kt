/*
 * Builds an Album from the cursor row that the loader marks as selected and passes it to the
 * picker activity for display.
 */
package com.peldenix.gdny.taca

import android.database.Cursor
import com.zhihu.matisse.internal.entity.Album
import com.zhihu.matisse.internal.entity.SelectionSpec

internal class AlbumLoadRunnable(private val activity: ImagePickerActivity, private val cursor: Cursor) : Runnable {

    override fun run() {
        // Album.valueOf reads whichever row is current, so the cursor must be positioned first.
        cursor.moveToPosition(activity.albumLoader.getCurrentSelection())
        val album = Album.valueOf(cursor)
        if (album.isAll && SelectionSpec.getInstance().capture) {
            album.addCaptureCount()
        }
        activity.showAlbum(album)
    }
}
