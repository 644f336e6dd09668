/*
 * Publishes the user ranking list only when it is non-empty; a null response, null result or empty
 * list keeps the previous value.
 */
package com.peldenix.gdny.quest.banner

import com.peldenix.gdny.repository.quest.model.QuestUserRankingsResponse
import io.reactivex.functions.Consumer

internal class UserRankingsConsumer(
    private val viewModel: UserRankingViewModel
) : Consumer<QuestUserRankingsResponse> {

    override fun accept(response: QuestUserRankingsResponse?) {
        val rankings = response?.result
        if (rankings.isNullOrEmpty() == false) {
            viewModel.userRankings.value = rankings
        }
    }
}
