/*
 * Logs only the runtime class name of a successful mission ranking response and changes no state.
 */
package com.peldenix.gdny.quest.detail

import com.peldenix.gdny.repository.channel.model.QuestDetailMissionRankingResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object QuestMissionRankingSuccessLogger : Consumer<QuestDetailMissionRankingResponse> {
    override fun accept(response: QuestDetailMissionRankingResponse) {
        Timber.d("${response.javaClass.name} Success.")
    }
}
