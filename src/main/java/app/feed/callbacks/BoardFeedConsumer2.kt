/*
 * Stores the response's page count, using 1 when total_page is null, then posts its boards mapped
 * as TYPE_FEED items with a fixed label.
 */
package app.feed.callbacks

import app.viewmore.mapper.FeedType
import com.peldenix.gdny.repository.legacy.model.HomeFeedNewResponse
import io.reactivex.functions.Consumer

internal class BoardFeedConsumer2(val viewModel: FeedViewModel) : Consumer<HomeFeedNewResponse> {
    override fun accept(resp: HomeFeedNewResponse) {
        viewModel.totalPage = resp.meta.total_page?:1
        // If boards is null, run is skipped and null itself is posted.
        viewModel.mutableViewMoreDatas.postValue(resp.boards?.run { viewModel.viewModelMapper.map(this, FeedType.TYPE_FEED, "자료") })
    }
}
