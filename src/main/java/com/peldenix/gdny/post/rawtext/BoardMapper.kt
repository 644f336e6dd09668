package com.peldenix.gdny.post.rawtext

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.model.BoardResponse

/**
 * Rx mapping function with the same body as BoardExtractor: it returns the board held in a board
 * response.
 */
internal object BoardMapper : io.reactivex.functions.Function<BoardResponse, Board> {
    override fun apply(response: BoardResponse): Board {
        return response.board
    }
}
