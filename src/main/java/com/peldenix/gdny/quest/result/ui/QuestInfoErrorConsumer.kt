/*
 * Logs failed quest-info requests only; quest LiveData stays unset, so nothing renders.
 */
package com.peldenix.gdny.quest.result.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object QuestInfoErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Timber.e("error getQuestInfo = $e")
    }
}
