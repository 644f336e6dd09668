/*
 * Hands the room sid from a chat room creation response to the caller's listener. A null sid skips
 * the listener, but the response is still logged.
 */
package app.expert.consulting.factory

import com.peldenix.gdny.repository.expert.model.ChatRoomSidResponse

import io.reactivex.functions.Consumer

import timber.log.Timber

class CreateChatRoomConsumer(val completeListener: (String) -> Unit) :
    Consumer<ChatRoomSidResponse> {
    override fun accept(response: ChatRoomSidResponse) {
        response.sid?.let {
            completeListener.invoke(it)
        }
        Timber.d("create chat room success: $response")
    }
}
