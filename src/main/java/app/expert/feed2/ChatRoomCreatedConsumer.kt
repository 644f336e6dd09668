/*
 * Handles a successful chat-room creation by passing the returned sid to the caller's callback,
 * then logging the response.
 */
package app.expert.feed2

import com.peldenix.gdny.repository.expert.model.ChatRoomSidResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class ChatRoomCreatedConsumer(private val callback: (String) -> Unit) : Consumer<ChatRoomSidResponse> {
    override fun accept(resp: ChatRoomSidResponse) {
        // A null sid skips the callback, but the response is still logged.
        resp.sid?.let(callback)
        Timber.d("create chat room success: $resp")
    }
}
