/*
 * Starts a message fetch by index with a FetchMediaListener and suspends until that listener
 * completes or fails the shared deferred; a failure is rethrown by await.
 */
package app.chat.media.service

import com.twilio.chat.Channel
import kotlinx.coroutines.CompletableDeferred

class DownloadMediaCoroutine(
    val service: MediaService,
    private val channel: Channel,
    private val index: Long
) {
    suspend fun download() {
        val deferred = CompletableDeferred<Unit>()
        channel.messages.getMessageByIndex(index, FetchMediaListener(this, deferred))
        deferred.await()
    }
}
