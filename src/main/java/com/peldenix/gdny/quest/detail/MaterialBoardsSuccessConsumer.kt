/*
 * Stores a boards page in the quest detail view model by recording the total page count and
 * posting the boards to the timeline data.
 */
package com.peldenix.gdny.quest.detail

import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class MaterialBoardsSuccessConsumer(private val viewModel: QuestDetailViewModel) : Consumer<BoardsResponse> {
    override fun accept(response: BoardsResponse) {
        // A missing total_page is stored as 1.
        viewModel.timeLineTotalPage = response.meta.total_page ?: 1
        viewModel._timeLineResponse.postValue(response.boards)
        Timber.d("Quest Material info data = $response")

    }
}
