/*
 * Unpacks a successful BoardsResponse and hands its boards and meta to the callback; subList uses
 * this when viewType is PlusSelf.
 */
package com.peldenix.gdny.mypage.qna

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import io.reactivex.functions.Consumer

class BoardsResponseConsumer2(private val callback: (List<Board>?, Meta?) -> Unit) : Consumer<BoardsResponse> {
    override fun accept(response: BoardsResponse) {
        callback.invoke(response.boards, response.meta)
    }
}
