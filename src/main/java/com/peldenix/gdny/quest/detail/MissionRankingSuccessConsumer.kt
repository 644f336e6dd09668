/*
 * Handles a successful mission ranking response by wrapping my_rankings and rankings in one
 * QuestDetailMissionRanking and posting it to the view model's rank data.
 */
package com.peldenix.gdny.quest.detail

import com.peldenix.gdny.repository.channel.model.QuestDetailMissionRanking
import com.peldenix.gdny.repository.channel.model.QuestDetailMissionRankingResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class MissionRankingSuccessConsumer(private val viewModel: QuestDetailViewModel) :
    Consumer<QuestDetailMissionRankingResponse> {
    override fun accept(response: QuestDetailMissionRankingResponse) {
        // postValue may be called from any thread, and if several values are posted before
        // delivery, only the last one reaches observers.
        viewModel._rankResponse.postValue(QuestDetailMissionRanking(response.my_rankings, response.rankings))
        Timber.d("getQuestMissionRankData = ${response.rankings}")

    }
}
