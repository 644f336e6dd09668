/*
 * Handles a home feed response: sets the view model's page count, or 1 when absent, then posts its
 * boards mapped as TYPE_QNA items, or null when boards is null.
 */
package app.feed.callbacks

import com.peldenix.gdny.repository.legacy.model.HomeFeedNewResponse
import app.viewmore.mapper.FeedType
import io.reactivex.functions.Consumer

internal class HomeFeedConsumer(private val viewModel: FeedViewModel) : Consumer<HomeFeedNewResponse> {
    override fun accept(t: HomeFeedNewResponse) {
        viewModel.totalPage = t.meta.total_page?.toLong() ?: 1
        viewModel.mutableViewMoreDatas.postValue(t.boards?.let { viewModel.viewModelMapper.map(it,FeedType.TYPE_QNA, "자료") })
    }
}
