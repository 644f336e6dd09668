/*
 * Stores the BoardsResponse page count, using 1 when total_page is null, then posts its boards
 * mapped as TYPE_FILE items with a fixed label.
 */
package app.feed.callbacks

import app.viewmore.mapper.FeedType
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import io.reactivex.functions.Consumer

internal class BoardFileConsumer2(val viewModel: FeedViewModel) : Consumer<BoardsResponse> {
    override fun accept(resp: BoardsResponse) {
        viewModel.totalPage = resp.meta.total_page?:1
        // When boards is null nothing is posted, though totalPage has already been updated.
        resp.boards?.let {
            viewModel.mutableViewMoreDatas.postValue(viewModel.viewModelMapper.map(it, FeedType.TYPE_FILE, "자료"))
        }
    }
}
