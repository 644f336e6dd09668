/*
 * After a successful like it adds one to the board's likes_count in place, leaving a null count
 * null. It sets qnaItem directly, which needs the main thread.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal class LikeBoardConsumer(private val viewModel: LandeMexListViewModel, private val board: Board, private val position: Int) : Consumer<Response> {

    override fun accept(response: Response?) {
        board.likes_count = board.likes_count?.plus(1L)
        viewModel.qnaItem.value = position
    }
}
