/*
 * Turns the first accumulate-data feed of a response into a mission summary item and appends it to
 * the view model's collected quest home items, which are published later.
 */
package com.peldenix.gdny.quest.banner

import com.peldenix.gdny.quest.home.QuestHomeType
import com.peldenix.gdny.quest.home.item.QuestHomeMissionSummaryItemModel
import com.peldenix.gdny.repository.quest.model.QuestAccumulateDataFeedResponse
import io.reactivex.functions.Consumer

internal class AccumulateDataConsumer(
    private val viewModel: QuestHomeViewModel
) : Consumer<QuestAccumulateDataFeedResponse> {

    override fun accept(response: QuestAccumulateDataFeedResponse) {
        // Only index 0 is read, so an empty feed list throws here.
        val feedsResponse = response.questAccumulateDatumFeeds[0]
        val questHomeType = QuestHomeType.getQuestHomeType(feedsResponse.feed_type)

        // A null type adds nothing.
        questHomeType?.let {
            val item = QuestHomeMissionSummaryItemModel(
                missionCount = feedsResponse.quest_accumulate_data.mission_count,
                accumulateQuestMoney = feedsResponse.quest_accumulate_data.accumulate_quest_money,
                viewType = it
            )

            viewModel.questHomeItems.add(item)
        }
    }
}
