/*
 * Extension functions that turn content and file Uris into what the app needs: MIME type, display
 * name, size, filesystem path, input streams and chat Attachment objects. getAttachment is the
 * main path. It resolves a path, picks an attachment kind from the MIME type prefix, and reads
 * size and name from the content resolver, falling back to the file on disk when the provider
 * gives none. Videos also get a JPEG thumbnail written to the external cache by makeThumbnailUrl.
 * getInputStream chooses between a typed stream for virtual documents and a plain stream, and
 * saveToFile copies through it into app-private storage.
 */
package com.peldenix.gdny.util.extensions

import android.annotation.TargetApi
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import android.widget.Toast

import app.config.DeepLinkScheme

import chat.rocket.common.model.attachment.Attachment
import chat.rocket.common.model.attachment.AudioAttachment
import chat.rocket.common.model.attachment.DocAttachment
import chat.rocket.common.model.attachment.ImageAttachment
import chat.rocket.common.model.attachment.VideoAttachment

import com.google.gson.Gson
import com.peldenix.gdny.util.FileRealPathUtil

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

import timber.log.Timber

/**
 * Any scheme other than content counts as a real path, including file, http or a null scheme, and
 * the comparison ignores case.
 */
fun Uri.isRealPath() = !ContentResolver.SCHEME_CONTENT.equals(scheme, ignoreCase = true)

/**
 * Unlike isRealPath, this scheme check is case-sensitive. Content Uris ask the resolver, while all
 * others take the extension from the Uri string, so ".../clip.MP4" gives "mp4" and then
 * "video/mp4". An unknown type returns an empty string rather than null, which sends getAttachment
 * to its document branch.
 */
fun Uri.getMimeType(context: Context): String {
    if (scheme == ContentResolver.SCHEME_CONTENT) {
        val type = context.contentResolver.getType(this)
        if (type != null) {
            return type
        }
    } else {
        val type = MimeTypeMap.getFileExtensionFromUrl(this.toString())
            .toLowerCase()
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(type)?.let {
            return it
        }
    }
    return ""
}

/**
 * Reads DISPLAY_NAME from the first row. A null cursor, an empty cursor or a null name all fall
 * through the elvis to the text after the last slash of the path, so "/storage/a/b.png" gives
 * "b.png". Any exception, such as a missing column, yields null.
 */
fun Uri.getFileName(context: Context): String? {
    return try {
        context.contentResolver.query(this, null, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            } else {
                null
            }
        } ?: (path)?.let {
            it.substring(it.lastIndexOf("/") + 1)
        }
    } catch (ex: Exception) {
        null
    }
}

/**
 * Queries the legacy DATA column and returns the first row's value. The result of moveToFirst is
 * ignored, so an empty cursor makes getString throw, which is caught and gives null. A null cursor
 * also gives null.
 */
fun Uri.getRealPathFromURI(context: Context): String? {
    val realPath = context.contentResolver.query(this, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
        ?.use { c ->
            try {
                val column_index = c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                c.moveToFirst()
                Timber.d("getRealPathFromURI : %s", c.getString(column_index))
                return@use c.getString(column_index)
            } catch (e: Exception) {
                Timber.d("getRealPathFromURI Exception : ${this@getRealPathFromURI.toString()}")
                null
            }
        }
    Timber.d("getRealPathFromURI : ${realPath}")
    return realPath
}

/**
 * inJustDecodeBounds reads only the header, so no pixels are allocated. outWidth and outHeight
 * carry the size and stay at -1 when the file cannot be decoded.
 */
fun String.getWidthHeight(): BitmapFactory.Options {
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(this, options)
    return options
}

/**
 * Chat Uris use their own path directly, and others go through FileRealPathUtil. The MIME prefix
 * picks image, video or audio in that order, and anything else becomes a document. Every branch
 * returns null when no path was resolved.
 */
fun Uri.getAttachment(context: Context, isChatUri:Boolean = false): Attachment? {
    val realPath =  if (isChatUri) this.path else FileRealPathUtil.getRealPath(context, this)
    val mimetype = getMimeType(context)
    return when {
        mimetype.startsWith("image/") -> {
            // getFileSize returns -1 when the size is unknown, which triggers the File fallback
            // below. File(null) throws, and that is only logged, so the earlier values are kept.
            var fileSize = this.getFileSize(context).toLong()
            var fileName = this.getFileName(context)
            if (fileSize < 0 || fileName == null) {
                try {
                    fileSize = File(realPath).length()
                    fileName = File(realPath).name
                } catch (ex: Exception) {
                    Timber.e("getAttachment = ${ex.message}")
                }
            }
            // When realPath is null, width and height stay null. An undecodable file gives -1 for
            // both.
            val options = realPath?.getWidthHeight()
            val width = options?.outWidth?.toLong()
            val height = options?.outHeight?.toLong()
            Timber.d("image result = $realPath, $fileSize, $fileName, $mimetype $width $height")
            if (realPath != null) {
                // fileName is passed to both of the first two constructor parameters.
                ImageAttachment(fileName, fileName, null, true, realPath, mimetype, fileSize, null, width, height)
            } else {
                null
            }
        }
        mimetype.startsWith("video/") -> {
            var fileSize = this.getFileSize(context).toLong()
            var fileName = this.getFileName(context)
            if (fileSize < 0 || fileName == null) {
                try {
                    fileSize = File(realPath).length()
                    fileName = File(realPath).name
                } catch (ex: Exception) {
                    Timber.e("getAttachment = ${ex.message}")
                }
            }
            // The thumbnail is written before the null check, so it is attempted even when no
            // attachment is returned.
            val videoThumbNail = makeThumbnailUrl(context, isChatUri)
            Timber.d("video result = $realPath, $fileSize, $fileName, $mimetype, $videoThumbNail")
            if (realPath != null) {
                VideoAttachment(fileName, fileName, null, true, realPath, mimetype, fileSize, videoThumbNail)
            } else {
                null
            }
        }
        mimetype.startsWith("audio/") -> {
            // Audio has no File fallback, so a size of -1 from getFileSize goes into the
            // attachment unchanged.
            val fileSize = this.getFileSize(context)
            val fileName = this.getFileName(context)
            Timber.d("audio result = $realPath, $fileSize, $fileName, $mimetype")
            if (realPath != null) {
                AudioAttachment(fileName, fileName, null, true, realPath, mimetype, fileSize.toLong())
            } else {
                null
            }
        }
        else -> {
            // Documents take their name from the resolved path rather than the resolver. For
            // example, "/data/x/report.pdf" gives an index of 8 and the name "report.pdf".
            val index = if (realPath != null) realPath.lastIndexOf("/") + 1 else 0
            val fileName = if (realPath != null) realPath.substring(index) else null
            Timber.d("document result = $realPath, $fileName")
            if (realPath != null) {
                DocAttachment(fileName, fileName, realPath, true)
            } else {
                null
            }
        }
    }
}

/**
 * Only document-provider Uris can be virtual. The code tests the FLAG_VIRTUAL_DOCUMENT bit, which
 * was added in API 24, in the first row's flags. An empty cursor leaves flags at 0, which gives
 * false.
 */
@TargetApi(24)
internal fun Uri.isVirtualFile(context: Context): Boolean {
    if (!DocumentsContract.isDocumentUri(context, this)) {
        return false
    }
    val cursor = context.contentResolver.query(
        this,
        arrayOf(DocumentsContract.Document.COLUMN_FLAGS),
        null, null, null
    )
    var flags = 0
    if (cursor.moveToFirst()) {
        flags = cursor.getInt(0)
    }
    cursor.close()
    return (flags and DocumentsContract.Document.FLAG_VIRTUAL_DOCUMENT) != 0
}

/**
 * Virtual documents have no raw bytes, so the provider is asked which stream types match the
 * filter, and the first one is opened as a typed asset. No match throws FileNotFoundException.
 */
@Throws(IOException::class)
internal fun Uri.getInputStreamForVirtualFile(context: Context, mimeTypeFilter: String): FileInputStream? {
    val openableMimeTypes = context.contentResolver .getStreamTypes(this, mimeTypeFilter)

    if (openableMimeTypes == null || openableMimeTypes.isEmpty()) {
        throw FileNotFoundException()
    }
    return context.contentResolver
        .openTypedAssetFileDescriptor(this, openableMimeTypes[0], null)?.createInputStream()
}

fun Uri.getInputStream(context: Context): InputStream? {
    return if (isVirtualFile(context)) {
        getInputStreamForVirtualFile(context, "*/*")
    } else {
        context.contentResolver.openInputStream(this)
    }
}

fun Uri.getConversionData(stringScheme: String): String {
    val gson = Gson()
    val map = HashMap<String, String>()
    val host = stringScheme.replace("sampleapp://", "").split("?")[0]

    map.put("scheme", "sampleapp")
    map.put("host", host)
    map.put("interest", this.getQueryParameter("interest") ?: "-1L")
    map.put("id", this.getQueryParameter("id") ?: "")
    map.put("type", this.getQueryParameter("type") ?: "")
    map.put("tag", this.getQueryParameter("tag") ?: "")
    map.put("group_id", this.getQueryParameter("group_id") ?: "")

    return gson.toJson(map)

}

/**
 * SIZE is read as a string from the first row. A null value, an empty cursor or a null cursor
 * falls back to File(path).length(), which is 0 for a missing file. Text that is not an Int, such
 * as "3221225472" for a 3 GB file, becomes -1.
 */
fun Uri.getFileSize(context: Context): Int {
    val fileSize = context.contentResolver.query(this, null, null, null, null, null)?.use { cursor ->
        val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
        if (cursor.moveToFirst()) {
            if (!cursor.isNull(sizeIndex)) {
                cursor.getString(sizeIndex)
            } else {
                null
            }
        } else {
            null
        }
    } ?: run {
        val fileLength = File(this.path).length()
        fileLength.toString()
    }
    Timber.d("file size : $fileSize")
    return fileSize.toIntOrNull() ?: -1
}
// Converts a web link Uri into the matching app deep link scheme string
fun Uri.getDeepLinkScheme(): String {
    // src and converted hold the same string. src is what every non-matching path returns.
    val src = this.toString()
    val converted = this.toString()
    val segments = converted.split("/")
    if(segments.size == 0) {
        return if(converted.contains(DeepLinkScheme.scheme_prefix_web)) {
            DeepLinkScheme.scheme_prefix_app + DeepLinkScheme.scheme_matching[""]
        } else {
            src
        }
    }
    // Conversion only runs when the text before the first slash contains the web prefix.
    if(segments[0].contains(DeepLinkScheme.scheme_prefix_web)) {
        try {
            if (converted.contains("?")) {
                val webUrlSplitOne = converted.split("?")[0]
                val webUrlSplitTwo = converted.split("?")[1]
                DeepLinkScheme.scheme_matching.keys.forEach { key ->
                    var k = key
                    if (k.isEmpty()) {
                        k = "sampleapp.example"
                    }
                    if(webUrlSplitOne.length - k.length > 0) {
                        val s = webUrlSplitOne.substring(webUrlSplitOne.length - k.length, webUrlSplitOne.length)
                        Timber.d("getDeepLinkSchene substring $s")
                        if (s == k) {
                            return DeepLinkScheme.scheme_prefix_app + DeepLinkScheme.scheme_matching[key] + "?" + webUrlSplitTwo
                        }
                    }
                }
            } else {
                // With no query, the same suffix matching applies, and the app link is returned
                // without a query.
                val webUrlSplitOne = converted.split("?")[0]
                DeepLinkScheme.scheme_matching.keys.forEach { key ->
                    var k = key
                    if (k.isEmpty()) {
                        k = "sampleapp.example"
                    }
                        if(webUrlSplitOne.length - k.length > 0) {
                            val s = webUrlSplitOne.substring(
                                webUrlSplitOne.length - k.length,
                                webUrlSplitOne.length
                            )
                            Timber.d("getDeepLinkSchene substring $s")
                        if (s == k) {
                            return DeepLinkScheme.scheme_prefix_app + DeepLinkScheme.scheme_matching[key]
                        }
                    }
                }
            }
            // When no key matches, the original string is returned.
            return  src
        } catch (e: Exception) {
            // Any exception during matching also returns the original string.
            return src
        }
    }

    return src
}

/**
 * The path comes from the DATA column, and createVideoThumbnail returns null when it cannot read
 * the video.
 */
fun Uri.makeThumbnail(context: Context): Bitmap? {
    Timber.d("makeThumbnail : $this")
    var filePath = getRealPathFromURI(context)
    return ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND)
}

@Throws(IOException::class)
fun Uri.makeImageThumbnail(context: Context): Bitmap {
    // Decodes the full-size image through the resolver, and throws IOException when it cannot be
    // opened.
    return MediaStore.Images.Media.getBitmap(context.contentResolver, this)
}

fun Uri.makeThumbnailUrl(context: Context, isChatUri:Boolean = false): String? {
    // Non-content Uris use their path directly, and content Uris go through FileRealPathUtil.
    val filePath = if (isRealPath()) this.path else FileRealPathUtil.getRealPath(context, this)
    val bitmap = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND)
    var fos: FileOutputStream? = null
    var tempFile: File? = null
    try{
        // The timestamp only has one-second resolution, so two thumbnails made within the same
        // second share a name and the later one overwrites the first.
        val strCurTime = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.KOREAN).format(Date())

        val tempFileName = "createdtempthumbnail_$strCurTime.jpg"
        // externalCacheDir!! throws when there is no external cache. That is caught, a toast is
        // shown, and null is returned because tempFile is not yet set.
        val saveDir = "${context?.externalCacheDir!!.absolutePath}/img/temp/"

        val dir = File(saveDir)

        if( !dir.exists() ){
            dir.mkdirs()    //폴더가 없다면 생성
        }

        // write the thumbnail into the temp dir
        tempFile = File("${context?.externalCacheDir!!.absolutePath}/img/temp/", tempFileName)
        // tempFile is assigned before writing, so a failure in compress still returns this path,
        // while a failure before this point returns null.
        fos = FileOutputStream(tempFile)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
    } catch (tr: Exception){
        tr.printStackTrace()
        Toast.makeText(context, "이미지 처리 오류! 다시 시도해주세요.", Toast.LENGTH_SHORT).show()
    } finally{
       // The stream is closed on every path, and any error from close is ignored.
       try { fos?.close() } catch (ignored: IOException) {}
    }

    return tempFile?.path
}

@Throws(Throwable::class)
fun String.retriveVideoFrameFromVideo(): Bitmap? {
    var mediaMetadataRetriever: MediaMetadataRetriever? = null
    var bitmap: Bitmap? = null
    try
    {
        mediaMetadataRetriever = MediaMetadataRetriever()
        // The String-and-headers overload is used with an empty header map.
        mediaMetadataRetriever.setDataSource(this, HashMap<String, String>())
        // With no time argument, getFrameAtTime picks a representative frame.
        bitmap = mediaMetadataRetriever.getFrameAtTime()
    }
    catch (e: Exception)
    {
        e.printStackTrace()
        // Every failure is rethrown as a plain Throwable carrying the original message. The
        // finally block still releases the retriever.
        throw Throwable("Exception in retriveVideoFrameFromVideo(String videoPath)" + e.message)
    }
    finally
    {
        mediaMetadataRetriever?.release()
    }
    return bitmap
}

/**
 * Copies the stream into app-private storage under the display name. MODE_PRIVATE replaces any
 * existing file of that name. The result is a file Uri to the copy.
 */
fun Uri.saveToFile(context: Context): Uri {
    val fileName = getFileName(context)
    val inputStream = BufferedInputStream(getInputStream(context))
    val buffer = ByteArray(1024)
    val outputStream =
        BufferedOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE))

    // The loop copies in 1024-byte chunks until read returns -1 at end of stream. Only the count
    // returned by read is written, so a short last chunk carries no stale bytes.
    var temp = inputStream.read(buffer)

    while (temp != -1) {
        outputStream.write(buffer, 0, temp)
        temp = inputStream.read(buffer)
    }
    outputStream.close()
    val internalFile = context.getFileStreamPath(fileName)

    return Uri.fromFile(internalFile)
}

fun Uri.writeToTempImageAndGetPathUri(context: Context, inImage: Bitmap): Uri {
    val bytes = ByteArrayOutputStream()
    inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
    // insertImage stores the bitmap in MediaStore titled "Title" and returns its content Uri
    // string, which is then parsed.
    val path = MediaStore.Images.Media.insertImage(context.contentResolver, inImage, "Title", null)
    return Uri.parse(path)
}

/**
 * Parses the encoded query into a read-only map that keeps insertion order. A repeated name keeps
 * its last value, and names and values are decoded. For example, "a=1&b&c=x%20y" gives a→"1", b→""
 * and c→"x y", because for "b" the next '=' lies past the '&', so the separator is clamped to end.
 * Opaque Uris such as "mailto:x" give an empty map. A present but empty query runs the loop once
 * and yields one entry with an empty name and an empty value.
 */
fun String.getQueryParameter(): Map<String, String> {
    val uri = Uri.parse(this)
    if ( uri.isOpaque) {
        return emptyMap()
    }
    val query = uri.encodedQuery
    if (query != null) {
        val result = LinkedHashMap<String, String>()
        var start = 0
        do {
            val next = query.indexOf('&', start)
            val end = if (next == -1) query.length else next
            var separator = query.indexOf('=', start)
            // An '=' that lies after the next '&', or no '=' at all, means the entry has no value.
            if (separator > end || separator == -1) {
                separator = end
            }
            val name = query.substring(start, separator)
            val value = if (separator < end) query.substring(separator + 1, end) else ""
            result[Uri.decode(name)] = Uri.decode(value)

            // Move start past the next '&'.
            start = end + 1
        } while (start < query.length)
        return Collections.unmodifiableMap<String, String>(result)
    } else {
        return emptyMap()
    }
}
