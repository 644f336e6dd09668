/*
 * Publishes the school ranking list; a null response or null result publishes an empty list
 * instead, so every response produces a value.
 */
package com.peldenix.gdny.quest.banner

import com.peldenix.gdny.repository.quest.model.QuestSchoolRankingsResponse
import io.reactivex.functions.Consumer

internal class SchoolRankingsConsumer(
    private val viewModel: SchoolRankingViewModel
) : Consumer<QuestSchoolRankingsResponse> {

    override fun accept(response: QuestSchoolRankingsResponse?) {
        val rankings = response?.result
        if (rankings != null) {
            viewModel.schoolRankings.value = rankings
        }
        else {
            viewModel.schoolRankings.value = listOf()
        }
    }
}
