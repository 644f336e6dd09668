/*
 * Stores the ChannelsResponse page count, using 1 when total_page is null, then posts its channels
 * mapped as TYPE_QUEST items with a fixed label.
 */
package app.feed.callbacks

import app.viewmore.mapper.FeedType
import com.peldenix.gdny.repository.channel.model.ChannelsResponse
import io.reactivex.functions.Consumer

internal class ChannelQuestConsumer(val viewModel: FeedViewModel) : Consumer<ChannelsResponse> {
    override fun accept(resp: ChannelsResponse) {
        viewModel.totalPage = resp.meta.total_page?:1
        // Channels go to mapChannels with no null check here, so each call posts whatever the
        // mapper returns.
        viewModel.mutableViewMoreDatas.postValue(viewModel.viewModelMapper.mapChannels(resp.channels, FeedType.TYPE_QUEST, "퀘스트"))
    }
}
