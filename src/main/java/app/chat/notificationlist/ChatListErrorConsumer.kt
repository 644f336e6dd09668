/*
 * Turns a failed chat list request into a log entry and a callback with both the list and the meta
 * set to null.
 */
package app.chat.notificationlist

import com.peldenix.gdny.repository.chat.model.NotificationChat
import com.peldenix.gdny.repository.common.model.Meta
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class ChatListErrorConsumer(val block: ((List<NotificationChat>?, Meta?) -> Unit)) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
        block(null,null)
    }
}
