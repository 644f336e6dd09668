/*
 * Receives a board response from an Rx stream and passes the board inside it to the posting screen
 * through setBoardData.
 */
package com.peldenix.gdny.post.rawtext

import com.peldenix.gdny.repository.legacy.model.BoardResponse

internal class BoardDataConsumer(private val activity: PostQuestionActivity) : io.reactivex.functions.Consumer<BoardResponse> {
    override fun accept(response: BoardResponse) {
        activity.setBoardData(response.board)
    }
}
