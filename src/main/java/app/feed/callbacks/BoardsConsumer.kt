/*
 * Handles a boards response for FeedViewModel: stores the page count, or 1 when the meta has none,
 * then posts the boards mapped as TYPE_FEED items, or null when boards is null.
 */
package app.feed.callbacks

import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import app.viewmore.mapper.FeedType
import io.reactivex.functions.Consumer

internal class BoardsConsumer(private val viewModel: FeedViewModel) : Consumer<BoardsResponse> {
    override fun accept(t: BoardsResponse) {
        viewModel.totalPage = t.meta.total_page?.toLong() ?: 1
        viewModel.mutableViewMoreDatas.postValue(t.boards?.let { viewModel.viewModelMapper.map(it,FeedType.TYPE_FEED, "자료") })
    }
}
