/*
 * Turns the first BoardsResponse into item view models and delivers them as the initial page.
 */
package app.secretfile.list.paging

import androidx.paging.PageKeyedDataSource

import app.home.item.TypeCSecondBoardItemViewModel

import com.peldenix.gdny.repository.legacy.model.BoardsResponse

import io.reactivex.functions.Consumer

internal class SecretFilesLoadInitialConsumer(private val callback: PageKeyedDataSource.LoadInitialCallback<Long, TypeCSecondBoardItemViewModel>) : Consumer<BoardsResponse> {

    override fun accept(response: BoardsResponse) {
        response.boards?.takeIf { it.isNotEmpty() }?.let {
            val nextPage = if ((response.meta.next_page ?: 0L) > 0L) response.meta.next_page else null
            val itemViewModels = it.map { TypeCSecondBoardItemViewModel.mapper(it) }

            // Passes position 0, a total equal to this page's size and a null previous key. The
            // next key follows the positive-only rule: for example, next_page 2 gives key 2, and 0
            // gives null.
            callback.onResult(itemViewModels, 0, itemViewModels.size, null, nextPage)
        }
    }
}
