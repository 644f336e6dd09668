/*
 * Handles a loaded Board for QnA editing: posts it as the original board, posts its derived poll
 * type paired with false, copies any non-null tags into the selection, then requests recommended
 * tags.
 */
package app.poll.edit

import com.peldenix.gdny.repository.common.model.Board
import io.reactivex.functions.Consumer
import timber.log.Timber
import java.util.ArrayList

class BoardConsumer(
    private val viewModel: QnaPostViewModel
) : Consumer<Board> {
    override fun accept(t: Board) {
        Timber.d("getBoard $t")
        viewModel._originBoard.postValue(t)

        val pollType = viewModel.toPollType(t.qna_detail?.qna_type)
        viewModel._selectedPollType.postValue(false to pollType)

        val boardTags = t.board_tags
        if (boardTags != null) {
            viewModel.setSelectedTags(ArrayList(boardTags))
        }

        viewModel.fetchRecommendedTags()
    }
}
