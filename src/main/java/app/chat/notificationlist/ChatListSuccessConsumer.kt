/*
 * Forwards a successful chat list response to the caller's callback, passing its lists and meta as
 * they are. The error path uses the same callback shape.
 */
package app.chat.notificationlist

import com.peldenix.gdny.repository.chat.model.NotificationChat
import com.peldenix.gdny.repository.chat.model.NotificationChatResponse
import com.peldenix.gdny.repository.common.model.Meta
import io.reactivex.functions.Consumer

internal class ChatListSuccessConsumer(val block: ((List<NotificationChat>?, Meta?) -> Unit)): Consumer<NotificationChatResponse> {
    override fun accept(response: NotificationChatResponse) {
        block(response.lists, response.meta)
    }
}
