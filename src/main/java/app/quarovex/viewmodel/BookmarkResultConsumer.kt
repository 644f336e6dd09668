package app.quarovex.viewmodel

import app.home.item.TypeCSecondBoardItemViewModel
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

/**
 * On a successful bookmark toggle, flips the board's and the item's bookmark state and posts the
 * position with the updated item.
 */
class BookmarkResultConsumer(private val wasSaved: Boolean,
                             private val board: Board,
                             private val viewModel: QuarovexListViewModel,
                             private val position: Int,
                             private val item: TypeCSecondBoardItemViewModel) : Consumer<Response> {

    override fun accept(response: Response) {
        board.current_user_actions?.bookmarked = !wasSaved
        item.isBookmarkSelected = !wasSaved
        // postValue lets the callback run off the main thread.
        viewModel._updatedQuarovex.postValue(Pair(position, item))
    }
}
