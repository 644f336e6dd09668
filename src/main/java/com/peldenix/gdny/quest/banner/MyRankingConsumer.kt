/*
 * Publishes the user's own ranking into the view model's LiveData; a null response or null result
 * keeps the previous value.
 */
package com.peldenix.gdny.quest.banner

import com.peldenix.gdny.repository.quest.model.QuestMyRankingResponse
import io.reactivex.functions.Consumer

internal class MyRankingConsumer(
    private val viewModel: UserRankingViewModel
) : Consumer<QuestMyRankingResponse> {

    override fun accept(response: QuestMyRankingResponse?) {
        val ranking = response?.result
        if (ranking != null) {
            viewModel.myRanking.value = ranking
        }
    }
}
