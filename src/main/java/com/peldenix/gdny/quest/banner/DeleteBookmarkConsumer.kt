/*
 * Handles the reply to a bookmark deletion for one channel.
 */
package com.peldenix.gdny.quest.banner

import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal class DeleteBookmarkConsumer(
    private val viewModel: QuestHomeViewModel,
    private val channel: Channel,
    private val completion: (Boolean) -> Unit
) : Consumer<Response> {

    override fun accept(response: Response) {
        // Only "ok" clears the bookmark flag and calls completion with false; any other status
        // calls nothing.
        if (response.meta.status == "ok") {
            viewModel.updateBookmarkItem(channel, false, completion)
        }
    }
}
