package app.poll.edit

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.model.BoardResponse
import io.reactivex.functions.Function

/**
 * QnA 수정 요청 시 리스폰스 객체에서 수정된 board 만 map 하는 mapper class
 */
internal object BoardMapper : Function<BoardResponse, Board> {
    /**
     * Keeps only the edited board from the response so the success handler receives a Board.
     */
    override fun apply(response: BoardResponse): Board {
        return response.board
    }
}
