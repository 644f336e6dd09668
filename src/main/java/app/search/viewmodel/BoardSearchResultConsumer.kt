/*
 * Handles a successful total search by publishing meta.total_count into the view model's
 * totalCount, then passing the data results and meta to the callback.
 */
package app.search.viewmodel

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.legacy.model.TotalSearchResult
import io.reactivex.functions.Consumer

/**
 * 검색 결과 요청 : 실패, 성공
 */

class BoardSearchResultConsumer(private val viewModel: BoardSearchViewModel, private val callback: (List<Board>?, Meta?) -> Unit) : Consumer<TotalSearchResult> {

    override fun accept(result: TotalSearchResult) {
        // postValue may be called from any thread.
        viewModel._totalCount.postValue(result.meta.total_count)
        callback(result.results?.data, result.meta)

    }

}
