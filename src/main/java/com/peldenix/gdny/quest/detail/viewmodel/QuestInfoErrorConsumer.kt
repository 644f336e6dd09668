/*
 * Only logs a failed quest load at debug level, so the quest LiveData stays empty.
 */
package com.peldenix.gdny.quest.detail.viewmodel

import io.reactivex.functions.Consumer

internal object QuestInfoErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        timber.log.Timber.d("error getQuestInfo $e")
    }
}
