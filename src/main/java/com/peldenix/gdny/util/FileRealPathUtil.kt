/*
 * getRealPath checks the Uri's scheme and, for document Uris, its authority, then either returns a
 * path it can read off the Uri itself or asks a content provider through getDataColumn. Every
 * branch it cannot resolve ends in null rather than an exception.
 */
package com.peldenix.gdny.util

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import timber.log.Timber

/**
 * The file path behind a picked Uri: a file Uri's own path; for a document Uri, the file in
 * external storage, in downloads or in the media store that it names; for any other content Uri,
 * the media store's data column. Null when the provider does not tell.
 */
object FileRealPathUtil {

    @JvmStatic
    fun getRealPath(context: Context, uri: Uri): String? {
        if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            when (uri.authority) {
                "com.android.externalstorage.documents" -> {
                    // A document id such as "primary:DCIM/a.jpg" splits into the volume and the
                    // relative path, giving the external storage directory plus "/DCIM/a.jpg";
                    // other volumes fall through to null.
                    val split = docId.split(":")
                    if ("primary".equals(split[0], ignoreCase = true) && split.size > 1) {
                        return "${Environment.getExternalStorageDirectory()}/${split[1]}"
                    }
                }
                "com.android.providers.downloads.documents" -> {
                    // A "raw:" id already carries the file path after the prefix.
                    if (docId.startsWith("raw:")) return docId.removePrefix("raw:")
                    // Any other id must be a number; one that is not gives null.
                    val id = docId.toLongOrNull() ?: return null
                    val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id)
                    return getDataColumn(context, contentUri, null, null)
                }
                "com.android.providers.media.documents" -> {
                    val split = docId.split(":")
                    val contentUri = when (split[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> return null
                    }
                    // The part after the colon, e.g. "42" in "image:42", selects the row by _id.
                    return getDataColumn(context, contentUri, "_id=?", arrayOf(split.getOrNull(1) ?: return null))
                }
            }
            return null
        }
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            return getDataColumn(context, uri, null, null)
        }
        return null
    }

    /**
     * Asks only for the data column and reads the first row; a failed query, a missing column or
     * any other exception is logged and yields null, and the finally block closes the cursor on
     * every path.
     */
    private fun getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        var cursor: Cursor? = null
        return try {
            cursor = context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
            } else {
                null
            }
        } catch (e: Exception) {
            Timber.e(e)
            null
        } finally {
            cursor?.close()
        }
    }
}
