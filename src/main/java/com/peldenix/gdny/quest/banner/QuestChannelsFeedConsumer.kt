/*
 * Turns the first channel feed of a response into one channel item and appends it to the owner's
 * item list, typed by the feed's own feed_type.
 */
package com.peldenix.gdny.quest.banner

import com.peldenix.gdny.quest.home.QuestHomeType
import com.peldenix.gdny.quest.home.item.QuestHomeChannelItemModel
import com.peldenix.gdny.repository.quest.model.QuestChannelsFeedResponse
import io.reactivex.functions.Consumer

internal class QuestChannelsFeedConsumer(private val owner: QuestHomeViewModel) : Consumer<QuestChannelsFeedResponse> {

    override fun accept(response: QuestChannelsFeedResponse) {

        // Index 0 throws when the response has no channel feeds.
        val feed = response.questChannelFeeds[0]
        val type = QuestHomeType.getQuestHomeType(feed.feed_type)
        // An unrecognized feed type resolves to null, so nothing is added.
        type?.let {
            val item = QuestHomeChannelItemModel(items = feed.channels, viewType = type)
            owner.questHomeItems.add(item)
        }
    }
}
