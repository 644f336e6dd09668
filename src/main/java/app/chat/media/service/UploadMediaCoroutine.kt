/*
 * Uploads the content behind a URI string as a media message on a channel and suspends until the
 * send settles. It queries the service's content resolver for the display name, reads the MIME
 * type and opens an input stream. These are wrapped in Media and passed into message options with
 * an UploadProgressListener. A SendMessageListener then completes or fails the deferred that
 * upload awaits.
 */
package app.chat.media.service

import android.net.Uri
import android.provider.OpenableColumns
import com.twilio.chat.Channel
import com.twilio.chat.Message
import app.chat.media.model.Media
import kotlinx.coroutines.CompletableDeferred

class UploadMediaCoroutine(
    val service: MediaService,
    private val url: String,
    private val channel: Channel
) {
    suspend fun upload() {
        val deferred = CompletableDeferred<Unit>()
        Uri.parse(url).let { uri ->
            val cursor = service.contentResolver.query(uri, null, null, null, null)
            try {
                // An empty cursor sends nothing and fails the deferred so the await throws.
                if (cursor != null && cursor.moveToFirst()) {
                    // Only the first row of the cursor is read.
                    val media = Media(
                        name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)),
                        type = service.contentResolver.getType(uri),
                        stream = service.contentResolver.openInputStream(uri)
                    )
                    val options = Message.options()
                        .withMediaFileName(media.name)
                        .withMedia(media.stream, media.type)
                        .withMediaProgressListener(UploadProgressListener())
                    channel.messages.sendMessage(options, SendMessageListener(deferred))
                } else {
                    deferred.completeExceptionally(IllegalStateException("No content at $url"))
                }
            } catch (e: Exception) {
                // An exception from the query columns, stream opening or sendMessage is rethrown
                // here as IllegalStateException, so the method leaves before reaching await.
                error(UploadErrorMessage(e)())
            } finally {
                // Runs on every path, after the send has been started or has failed.
                cursor?.close()
            }
        }
        deferred.await()
    }
}
