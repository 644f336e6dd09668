/*
 * Success handler for a live-content search: posts meta.total_count to the view model's
 * totalCountData, then hands results?.live and the meta to block; when results is null, block gets
 * a null list with the meta still set.
 */
package app.search.viewmodel

import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.repository.legacy.model.TotalSearchResult
import io.reactivex.functions.Consumer

/**
 *      라이브 검색 결과의 전체 개수를 갱신하고 결과를 block 에 전달
 */
class MediaSearchConsumer(private val vm: MediaSearchViewModel, private val block: (List<Medium>?, Meta?) -> Unit):
        Consumer<TotalSearchResult> {
    override fun accept(data: TotalSearchResult) {
        data.meta.total_count.let { cnt -> vm.totalCountData.postValue(cnt) }

        data.results.let { results ->
            block.invoke(results?.live, data.meta)
        }
    }
}
