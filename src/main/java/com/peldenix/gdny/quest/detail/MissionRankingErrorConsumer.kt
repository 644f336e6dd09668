/*
 * Logs a mission ranking load failure, with the error's text, at error level.
 */
package com.peldenix.gdny.quest.detail

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object MissionRankingErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e("error getQuestMissionRankData $error")
    }
}
