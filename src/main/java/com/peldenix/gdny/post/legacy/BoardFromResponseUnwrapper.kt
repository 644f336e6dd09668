/*
 * An RxJava map function that returns the board held in a BoardResponse, with the same body as the
 * other two board mappers.
 */
package com.peldenix.gdny.post.legacy

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.model.BoardResponse
import io.reactivex.functions.Function

object BoardFromResponseUnwrapper : Function<BoardResponse, Board> {
    override fun apply(response: BoardResponse): Board {
        return response.board
    }
}
