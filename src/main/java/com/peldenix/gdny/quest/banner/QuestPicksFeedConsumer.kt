/*
 * Appends one header item per pick in the first picks feed to the owner's item list, and every
 * item gets the feed's type. The homeType given to the constructor, not the feed type, decides
 * whether each header shows the show-all button.
 */
package com.peldenix.gdny.quest.banner

import com.peldenix.gdny.quest.home.QuestHomeType
import com.peldenix.gdny.quest.home.item.QuestHomeHeaderItemModel
import com.peldenix.gdny.repository.quest.model.QuestPicksFeedResponse
import io.reactivex.functions.Consumer

internal class QuestPicksFeedConsumer(private val owner: QuestHomeViewModel, private val homeType: String) : Consumer<QuestPicksFeedResponse> {

    override fun accept(response: QuestPicksFeedResponse) {
        // Index 0 throws when the response has no pick feeds.
        val feed = response.questPickFeeds[0]
        val type = QuestHomeType.getQuestHomeType(feed.feed_type)
        // An unknown feed type adds nothing, and an empty picks list adds nothing either.
        type?.let {
            feed.picks.forEach {
                // Only channel list home types show the "show all" button
                val isAllShowButton: Boolean
                // homeType is resolved again for each pick. For example, STUDY_CHANNEL_N gives
                // true, while any other type or an unresolved string gives false.
                when (QuestHomeType.getQuestHomeType(homeType)) {
                    QuestHomeType.GENERAL_CHANNEL_N, QuestHomeType.STUDY_CHANNEL_N, QuestHomeType.MASTER_CHANNEL_N -> {
                        isAllShowButton = true
                    }
                    else -> {
                        isAllShowButton = false
                    }
                }

                // A null title or description becomes an empty string, so the header fields are
                // never null.
                val item = QuestHomeHeaderItemModel(header1 = it.title ?: "", header2 = it.description ?: "", items = it.items, viewType = type, isAllShowButton = isAllShowButton)
                owner.questHomeItems.add(item)
            }
        }
    }
}
