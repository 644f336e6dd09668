/*
 * Unpacks a successful BoardsResponse into its boards and meta and passes both to the callback, so
 * page callbacks need not know the response type.
 */
package com.peldenix.gdny.mypage.qna

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import io.reactivex.functions.Consumer

class BoardsResponseConsumer(
    private val callback: Function2<List<Board>?, Meta?, Unit>
) : Consumer<BoardsResponse> {
    override fun accept(response: BoardsResponse) {
        callback.invoke(
            response.boards,
            response.meta
        )
    }
}
