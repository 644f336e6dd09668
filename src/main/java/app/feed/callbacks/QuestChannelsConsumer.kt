/*
 * Handles a channels response like ChannelsConsumer: stores the page count, or 1 when absent, then
 * posts the channels mapped as TYPE_QUEST items with a fixed label.
 */
package app.feed.callbacks

import com.peldenix.gdny.repository.channel.model.ChannelsResponse
import app.viewmore.mapper.FeedType
import io.reactivex.functions.Consumer

internal class QuestChannelsConsumer(private val viewModel: FeedViewModel) : Consumer<ChannelsResponse> {

    override fun accept(t: ChannelsResponse) {
        viewModel.totalPage = t.meta.total_page?.toLong() ?: 1
        viewModel.mutableViewMoreDatas.postValue(
                viewModel.viewModelMapper.mapChannels(t.channels,FeedType.TYPE_QUEST, "퀘스트")
        )
    }
}
