/*
 * Copies the user's cash and ranking from the first feed in the response into the owner's existing
 * mission-summary item. The item is updated in place, and no item is added.
 */
package com.peldenix.gdny.quest.banner

import com.peldenix.gdny.quest.home.QuestHomeType
import com.peldenix.gdny.quest.home.item.QuestHomeMissionSummaryItemModel
import com.peldenix.gdny.repository.quest.model.QuestMyCashAndRankingFeedResponse
import io.reactivex.functions.Consumer

internal class QuestCashRankingFeedConsumer(private val owner: QuestHomeViewModel) : Consumer<QuestMyCashAndRankingFeedResponse> {

    override fun accept(response: QuestMyCashAndRankingFeedResponse) {
        // Only the first feed entry is read, and an empty list throws IndexOutOfBoundsException.
        val feed = response.questMyCashAndRankingFeed[0]
        val item = owner.questHomeItems.find { item -> item.viewType == QuestHomeType.QUEST_ACCUMULATE_DATA }
        // If no item matches, or the match is of another class, the result is null and no fields
        // change.
        val questHomeCashAndRankItem = item as? QuestHomeMissionSummaryItemModel
        questHomeCashAndRankItem?.let {
            questHomeCashAndRankItem.myCash = feed.my_cash_and_ranking.my_cash
            questHomeCashAndRankItem.myRanking = feed.my_cash_and_ranking.my_ranking
        }
    }
}
