/*
 * Handles the reply to QuestBookmarkViewModel's save-channel request: a status of "ok" marks the
 * stored row as bookmarked, and any other status changes nothing.
 */
package com.peldenix.gdny.quest.bookmark

import com.peldenix.gdny.repository.common.model.Response

import io.reactivex.functions.Consumer

class AddBookmarkResponseHandler(private val viewModel: QuestBookmarkViewModel, private val position: Int) : Consumer<Response> {
    override fun accept(response: Response) {
        if (response.meta.status.equals("ok")) {
            viewModel.updateBookmarkItem(position, true)
        }
    }
}
