/*
 * Handles a made-live list response: stores the page count, or 1 when absent, then posts the media
 * mapped by mapMediums as TYPE_LIVE items, or null when media is null.
 */
package app.feed.callbacks

import com.peldenix.gdny.repository.legacy.model.MadeLiveListResponse
import app.viewmore.mapper.FeedType
import io.reactivex.functions.Consumer

internal class MadeLiveListConsumer(private val viewModel: FeedViewModel) : Consumer<MadeLiveListResponse> {

    override fun accept(t: MadeLiveListResponse) {
        viewModel.totalPage = t.meta.total_page?.toLong() ?: 1
        viewModel.mutableViewMoreDatas.postValue(t.media?.let { viewModel.viewModelMapper.mapMediums(it,FeedType.TYPE_LIVE, "영상") })
    }
}
