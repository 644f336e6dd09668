/*
 * Handles the result of fetching one channel message for download. When the message carries media,
 * it logs the media details and writes the media to a file named by its sid in the service's cache
 * directory. A missing message, missing media or fetch error fails the deferred that
 * DownloadMediaCoroutine awaits.
 */
package app.chat.media.service

import com.twilio.chat.CallbackListener
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Message
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

class FetchMediaListener(
    val coroutine: DownloadMediaCoroutine,
    val deferred: CompletableDeferred<Unit>
) : CallbackListener<Message>() {

    /**
     * A null message or a message without media completes the deferred exceptionally.
     */
    override fun onSuccess(message: Message?) {
        // The safe call makes this true for both a null message and null media, so the code below
        // runs only when both were non-null at this check.
        if (message?.media == null) {
            deferred.completeExceptionally(IllegalStateException("Message has no media"))
            return
        }
        message?.let {
            it.media?.let { media ->
                timber.log.Timber.d(
                    "Media received - sid: ${media.sid}, " +
                            "name: ${media.fileName}, " +
                            "type: ${media.type}, " +
                            "size: ${media.size}"
                )
                try {
                    // The FileOutputStream is opened before the call, so a file that cannot be
                    // created also lands in the catch below; progress goes to a
                    // DownloadProgressListener holding this listener.
                    media.download(
                        FileOutputStream(
                            File(
                                coroutine.service.cacheDir,
                                media.sid
                            )
                        ),
                        DownloadStatusListener(),
                        DownloadProgressListener(this)
                    )
                } catch (e: Exception) {
                    // error throws IllegalStateException with the built text, so the failure is
                    // raised from this callback instead of being set on the deferred.
                    error(DownloadErrorMessage(e)())
                }
            }
        }
    }

    override fun onError(errorInfo: ErrorInfo?) {
        // A null errorInfo yields an exception whose message is null.
        deferred.completeExceptionally(IllegalStateException(errorInfo?.message))
    }
}
