/*
 * On a successful response, sets the view model's timeline page back to 1 and then reloads the
 * quest timeline board.
 */
package com.peldenix.gdny.quest.detail

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal class TimelineRefreshConsumer(
    private val viewModel: QuestDetailViewModel,
    private val questId: Long?
) : Consumer<Response> {

    override fun accept(response: Response) {
        viewModel.timeLineCurrentPage = 1
        viewModel.loadQuestTimeLineBoard()
    }
}
