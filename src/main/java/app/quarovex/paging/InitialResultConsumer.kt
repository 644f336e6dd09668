/*
 * Maps the first page of boards to item view models and passes them to the initial paging
 * callback. If the board list is null or empty, no result is delivered.
 */
package app.quarovex.paging

import androidx.paging.PageKeyedDataSource
import app.home.item.TypeCSecondBoardItemViewModel
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import io.reactivex.functions.Consumer

class InitialResultConsumer(private val callback: PageKeyedDataSource.LoadInitialCallback<Long,TypeCSecondBoardItemViewModel>) : Consumer<BoardsResponse> {

    override fun accept(response:BoardsResponse) {
        val boards = response.boards
        if (!boards.isNullOrEmpty()) {
            val nextPage = if ((response.meta.next_page ?: 0L) > 0) response.meta.next_page else null
            val viewModels = boards.map { TypeCSecondBoardItemViewModel.mapper(it) }

            // The item count given as the total is just the first page's size, which works because
            // placeholders are off. The null previous key rules out loading earlier pages.
            this@InitialResultConsumer.callback.onResult(viewModels, 0, viewModels.size, null, nextPage)
        }
    }
}
