/*
 * Maps a BoardResponse to the Board it carries, for use as an RxJava map step.
 */
package app.poll.edit

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.model.BoardResponse
import io.reactivex.functions.Function

object BoardFromResponse : Function<BoardResponse, Board> {
        override fun apply(response: BoardResponse): Board {
            return response.board
        }
    }
