package app.secretfile.list.viewmodel

import app.home.item.TypeCSecondBoardItemViewModel
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Response

import io.reactivex.functions.Consumer

/**
 * Flips the board's bookmark state that the request changed and hands the updated row back with
 * its position, the counterpart of BookmarkErrorConsumer.
 */
internal class BookmarkSuccessConsumer(
        private val bookmarked: Boolean,
        private val board: Board,
        private val viewModel: SecretFilesViewModel,
        private val position: Int,
        private val itemViewModel: TypeCSecondBoardItemViewModel) : Consumer<Response> {

    override fun accept(response: Response) {
        board.current_user_actions?.bookmarked = !bookmarked
        itemViewModel.isBookmarkSelected = !bookmarked
        itemViewModel.board = board
        viewModel.mutableUpdatedSecretFile.postValue(Pair(position, itemViewModel))
    }
}
