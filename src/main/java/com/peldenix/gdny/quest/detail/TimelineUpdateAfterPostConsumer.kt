/*
 * After a successful post, restarts the quest timeline at page 1, reloads it, and then asks the
 * optional board updater to update its boards.
 */
package com.peldenix.gdny.quest.detail

import app.base.FeedCallbacks
import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal class TimelineUpdateAfterPostConsumer(
    private val viewModel: QuestDetailViewModel,
    private val questId: Long?,
    private val boardsUpdater: FeedCallbacks?
) : Consumer<Response> {

    override fun accept(r: Response) {
        viewModel.timeLineCurrentPage = 1
        viewModel.loadQuestTimeLineBoard()
        // When the updater is null, only the quest timeline reloads.
        boardsUpdater?.updateBoards()
    }
}
