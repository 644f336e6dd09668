/*
 * Turns one later page of boards into item view models and passes them, with the next page key, to
 * the paging LoadCallback. An empty or null board list never reaches the callback.
 */
package app.quarovex.paging

import androidx.paging.PageKeyedDataSource
import app.home.item.TypeCSecondBoardItemViewModel
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import io.reactivex.functions.Consumer

class AfterResultConsumer(private val callback:PageKeyedDataSource.LoadCallback<Long,TypeCSecondBoardItemViewModel>) : Consumer<BoardsResponse> {

    override fun accept(response:BoardsResponse) {
        val boards = response.boards
        if (!boards.isNullOrEmpty()) {
            // A next_page that is null, 0 or negative becomes null, which ends paging; for
            // example, 3 stays 3 while 0 becomes null.
            val nextPage = if ((response.meta.next_page ?: 0L) > 0) response.meta.next_page else null
            val viewModels = boards.map { TypeCSecondBoardItemViewModel.mapper(it) }
            this@AfterResultConsumer.callback.onResult(viewModels, nextPage)
        }
    }
}
