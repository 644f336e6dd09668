package app.search.datasource

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Hands the first page of boards to the paging callback, with the next page as its key.
 */
class LoadInitialResponseConsumer(private val callback: PageKeyedDataSource.LoadInitialCallback<Long, Board>) : Consumer<BoardsResponse> {
    override fun accept(response: BoardsResponse) {
        Timber.d("loadInitial searchLectureList " + response.boards?.size)
        // A next_page that is null, zero or negative ends paging, as in loadAfter.
        val nextKey = if ((response.meta.next_page ?: 0) > 0) response.meta.next_page else null

        // Nothing comes before the first page.
        callback.onResult(response.boards!!, null, nextKey)
    }
}
