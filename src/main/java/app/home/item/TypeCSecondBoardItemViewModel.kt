/*
 * Turns a Board into a TypeCSecondViewModel item via mapper, keeping the board in the item.
 */
package app.home.item

import com.peldenix.gdny.repository.common.model.Board

data class TypeCSecondBoardItemViewModel constructor(
        override val imageUrl: String,
        override val subHome1: String,
        override val subHome2: String,
        override val title: String,
        override val hits: Long,
        override var isBookmarkSelected: Boolean,
        var board: Board): TypeCSecondViewModel {
    companion object {
        fun mapper(board: Board): TypeCSecondBoardItemViewModel {
            return TypeCSecondBoardItemViewModel(imageUrl = board.board_cover?.firstOrNull()?.url ?: "",
                    subHome1 = if(board.board_type == "secret_post") "노하우" else "자료",
                    subHome2 = board?.copyrighter?.nickname ?: board?.nickname ?: "",
                    title = board.title ?: "",
                    hits = board.view_count ?: 0,
                    isBookmarkSelected = board.current_user_actions?.bookmarked ?: false,
                    board = board)
        }
    }
}
