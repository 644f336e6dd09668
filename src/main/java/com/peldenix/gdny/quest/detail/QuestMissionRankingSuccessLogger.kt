package com.peldenix.gdny.quest.detail

import com.peldenix.gdny.repository.channel.model.QuestDetailMissionRankingResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs the class name only; no ranking state is posted.
 */
internal object QuestMissionRankingSuccessLogger : Consumer<QuestDetailMissionRankingResponse> {
    override fun accept(it: QuestDetailMissionRankingResponse) {
        Timber.d("${it.javaClass.name} Success.")
    }
}
