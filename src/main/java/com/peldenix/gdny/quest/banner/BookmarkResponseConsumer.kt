/*
 * Handles a bookmark response: only a meta status of exactly "ok" passes the channel and callback
 * to the owner's updateBookmarkItem with true.
 */
package com.peldenix.gdny.quest.banner

import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal class BookmarkResponseConsumer(private val owner: QuestHomeViewModel, private val channel: Channel, private val callback: (isSuccess: Boolean) -> Unit) : Consumer<Response> {

    override fun accept(response: Response) {
        // On any other status nothing happens here, so the callback is not called.
        if(response.meta.status == "ok") {
            owner.updateBookmarkItem(channel, true, callback)
        }
    }
}
