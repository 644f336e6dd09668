package com.peldenix.gdny.quest.bookmark

import com.peldenix.gdny.repository.common.model.Response

import io.reactivex.functions.Consumer

/**
 * Handles the reply to QuestListViewModel's delete-channel request: a status of "ok" clears the
 * stored row's bookmark flag, and any other status leaves it unchanged.
 */
class QuestListRemoveBookmarkResponseHandler(private val viewModel: QuestListViewModel, private val position: Int) : Consumer<Response> {
    override fun accept(response: Response) {
        if (response.meta.status.equals("ok")) {
            viewModel.updateBookmarkItem(position, false)
        }
    }
}
