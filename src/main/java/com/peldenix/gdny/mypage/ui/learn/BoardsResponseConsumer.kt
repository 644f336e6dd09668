/*
 * Takes one page of boards, stores its page count on LearnFileMoreViewModel and posts the boards
 * to observers.
 */
package com.peldenix.gdny.mypage.ui.learn

import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import io.reactivex.functions.Consumer

class BoardsResponseConsumer(private val viewModel :LearnFileMoreViewModel) : Consumer<BoardsResponse> {
    override fun accept(t: BoardsResponse) {
        // A missing total_page is read as one page, so no further pages are requested.
        viewModel.totalPage = t.meta.total_page ?: 1L
        viewModel.curateLiveData.postValue(t.boards)
    }
}
