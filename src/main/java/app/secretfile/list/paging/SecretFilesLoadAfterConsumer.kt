/*
 * Turns a later page's BoardsResponse into item view models and passes them, with the next page
 * key, to paging.
 */
package app.secretfile.list.paging

import androidx.paging.PageKeyedDataSource

import app.home.item.TypeCSecondBoardItemViewModel

import com.peldenix.gdny.repository.legacy.model.BoardsResponse

import io.reactivex.functions.Consumer

internal class SecretFilesLoadAfterConsumer(private val callback: PageKeyedDataSource.LoadCallback<Long, TypeCSecondBoardItemViewModel>) : Consumer<BoardsResponse> {

    override fun accept(response: BoardsResponse) {
        response.boards?.takeIf { it.isNotEmpty() }?.let {
            // Only a positive next_page continues loading: 3 gives key 3, while null or 0 gives
            // null, which ends loading after this page.
            val nextPage = if ((response.meta.next_page ?: 0L) > 0L) response.meta.next_page else null
            val itemViewModels = it.map { TypeCSecondBoardItemViewModel.mapper(it) }

            callback.onResult(itemViewModels, nextPage)
        }
    }
}
