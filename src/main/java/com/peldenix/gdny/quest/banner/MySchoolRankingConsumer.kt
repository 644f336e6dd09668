/*
 * Publishes the own school's ranking into the school ranking view model's LiveData; a null
 * response or null result keeps the previous value.
 */
package com.peldenix.gdny.quest.banner

import com.peldenix.gdny.repository.quest.model.QuestMySchoolRankingResponse
import io.reactivex.functions.Consumer

internal class MySchoolRankingConsumer(
    private val viewModel: SchoolRankingViewModel
) : Consumer<QuestMySchoolRankingResponse> {

    override fun accept(response: QuestMySchoolRankingResponse?) {
        val ranking = response?.result
        if (ranking != null) {
            viewModel.mySchoolRanking.value = ranking
        }
    }
}
