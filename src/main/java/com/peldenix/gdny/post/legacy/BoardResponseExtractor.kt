/*
 * RxJava mapping function that unwraps a BoardResponse into the Board it carries, for use in map
 * operators on response streams.
 */
package com.peldenix.gdny.post.legacy

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.model.BoardResponse
import io.reactivex.functions.Function

object BoardResponseExtractor : Function<BoardResponse, Board> {
    override fun apply(response: BoardResponse): Board =
        response.board
}
