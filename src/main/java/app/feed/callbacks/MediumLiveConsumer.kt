/*
 * Stores the MadeLiveListResponse page count, using 1 when total_page is null, then posts its
 * media mapped as TYPE_LIVE items with a fixed label.
 */
package app.feed.callbacks

import app.viewmore.mapper.FeedType
import com.peldenix.gdny.repository.legacy.model.MadeLiveListResponse
import io.reactivex.functions.Consumer

internal class MediumLiveConsumer(val viewModel: FeedViewModel) : Consumer<MadeLiveListResponse> {
    override fun accept(resp: MadeLiveListResponse) {
        viewModel.totalPage = resp.meta.total_page?:1
        // If media is null, run is skipped and null itself is posted.
        viewModel.mutableViewMoreDatas.postValue(resp.media?.run { viewModel.viewModelMapper.mapMediums(this, FeedType.TYPE_LIVE, "영상") })
    }
}
