/*
 * Success handler for the board request that unwraps the response and posts its Board to the view
 * model's LiveData.
 */
package com.peldenix.gdny.video15s.replylist.question.ui

import com.peldenix.gdny.repository.legacy.model.BoardResponse
import io.reactivex.functions.Consumer

internal class BoardResponseConsumer(private val viewModel: QuestionReplyViewModel) : Consumer<BoardResponse> {
    override fun accept(boardResponse: BoardResponse) {
        // postValue can be called from any thread and hands the value to observers on the main
        // thread.
        viewModel.board.postValue(boardResponse.board)
    }
}
