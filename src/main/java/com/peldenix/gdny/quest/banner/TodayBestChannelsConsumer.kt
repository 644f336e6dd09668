/*
 * Publishes the channels of the first feed in the response to the today-best view model; an empty
 * feed list throws at index 0.
 */
package com.peldenix.gdny.quest.banner

import com.peldenix.gdny.repository.quest.model.QuestChannelsFeedResponse
import io.reactivex.functions.Consumer

internal class TodayBestChannelsConsumer(
    private val viewModel: TodayBestViewModel
) : Consumer<QuestChannelsFeedResponse> {

    override fun accept(response: QuestChannelsFeedResponse) {
        val feedsResponse = response.questChannelFeeds[0]
        val channels = feedsResponse.channels
        viewModel.channels.value = channels
    }
}
