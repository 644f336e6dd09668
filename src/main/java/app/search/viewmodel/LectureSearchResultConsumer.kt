/*
 * On a successful total search, posts meta.total_count into the lecture view model's totalCount,
 * then gives the callback the lecture results (null when results is null) and meta.
 */
package app.search.viewmodel

import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.legacy.model.TotalSearchResult
import io.reactivex.functions.Consumer

/**
 * 검색 결과 요청 : 실패, 성공
 */
class LectureSearchResultConsumer(private val viewModel: LectureListViewModel, private val callback: (List<Lecture>?, Meta?) -> Unit) : Consumer<TotalSearchResult> {
    override fun accept(result: TotalSearchResult) {
        viewModel._totalCount.postValue(result.meta.total_count)
        callback(result.results?.lecture,result.meta)
    }

}
