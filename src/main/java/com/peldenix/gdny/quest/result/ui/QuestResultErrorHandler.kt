/*
 * Rx error consumer for the quest result request that only logs the throwable and changes no
 * state.
 */
package com.peldenix.gdny.quest.result.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object QuestResultErrorHandler : Consumer<Throwable> {

    override fun accept(result: Throwable) {
        Timber.d("error getQuestResultInfo $result")

    }
}
