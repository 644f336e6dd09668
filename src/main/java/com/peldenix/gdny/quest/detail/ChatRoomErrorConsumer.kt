/*
 * Logs any error from the chat-room lookup as an error message, without recovering or rethrowing.
 */
package com.peldenix.gdny.quest.detail

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ChatRoomErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("Quest getChatRoomByQuestId fetch error = $e")
    }
}
