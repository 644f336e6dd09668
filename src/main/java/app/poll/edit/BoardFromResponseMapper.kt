/*
 * Same mapping as BoardFromResponse: returns the board field of a BoardResponse.
 */
package app.poll.edit

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.model.BoardResponse
import io.reactivex.functions.Function

object BoardFromResponseMapper : Function<BoardResponse, Board> {
    override fun apply(response: BoardResponse): Board {
        return response.board
    }
}
