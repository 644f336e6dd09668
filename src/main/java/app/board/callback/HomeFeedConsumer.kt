/*
 * Stores a feed page's total page count, using 1 when it is absent, and posts its boards to
 * LiveData with postValue, which may be called from any thread.
 */
package app.board.callback

import com.peldenix.gdny.repository.legacy.model.HomeFeedNewResponse
import io.reactivex.functions.Consumer

internal class HomeFeedConsumer(private val viewModel: BoardViewModel) : Consumer<HomeFeedNewResponse> {
    override fun accept(t: HomeFeedNewResponse) {
        viewModel.totalPage = t.meta.total_page ?: 1L
        viewModel.mutableBoards.postValue(t.boards)
    }
}
