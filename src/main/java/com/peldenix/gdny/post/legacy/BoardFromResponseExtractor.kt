/*
 * Unwraps a BoardResponse into the Board it holds, for use as an RxJava map function, and adds no
 * checks of its own.
 */
package com.peldenix.gdny.post.legacy

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.model.BoardResponse
import io.reactivex.functions.Function

/*
  Board 변환
 */
object BoardFromResponseExtractor : Function<BoardResponse, Board> {
    override fun apply(response: BoardResponse): Board {
        return response.board
    }
}
