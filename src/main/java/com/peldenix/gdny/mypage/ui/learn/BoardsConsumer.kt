/*
 * Copies a boards response into the view model's paging count and post list.
 */
package com.peldenix.gdny.mypage.ui.learn

import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import io.reactivex.functions.Consumer

internal class BoardsConsumer(private val viewModel: LearnBoardViewModel) : Consumer<BoardsResponse> {
    override fun accept(t: BoardsResponse) {
        // A missing total_page counts as a single page.
        viewModel.totalPage = t.meta.total_page ?: 1
        viewModel._postData.postValue(t.boards)
    }
}
