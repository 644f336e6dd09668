package com.peldenix.gdny.quest.detail

import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class MaterialBoardsSuccessConsumer(private val viewModel: QuestDetailViewModel) : Consumer<BoardsResponse> {
    override fun accept(it: BoardsResponse) {
        // A missing total_page is treated as one page so paging stops after the first.
        viewModel.timeLineTotalPage = it.meta.total_page ?: 1
        viewModel._timeLineResponse.postValue(it.boards)
        Timber.d("Quest Material info data = $it")

    }
}
