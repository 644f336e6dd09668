/*
 * Unwraps a BoardResponse to the Board it carries, so BoardLoadConsumer receives it in
 * fetchBoard's chain.
 */
package app.board.detail

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.model.BoardResponse
import io.reactivex.functions.Function

internal object BoardResponseMapper : Function<BoardResponse, Board> {
    override fun apply(boardResponse: BoardResponse): Board {
        return boardResponse.board
    }
}
