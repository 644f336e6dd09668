/*
 * Wraps the board from a single-board response in a one-element list tagged "Board", posts that
 * list to qnaList and appends it to boardList.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import com.peldenix.gdny.repository.board.model.LandeMex
import com.peldenix.gdny.repository.legacy.model.BoardResponse
import io.reactivex.functions.Consumer

internal class BoardLoadedConsumer(private val viewModel: LandeMexListViewModel): Consumer<BoardResponse> {

    override fun accept(boardResponse: BoardResponse) {
        val boards = arrayListOf(LandeMex(feed_type = "Board", board = boardResponse.board))
        viewModel.qnaList.postValue(boards)
        viewModel.boardList?.addAll(boards)
    }
}
