package com.peldenix.gdny.quest.detail

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Only logs; the error still reaches the subscriber of the stream.
 */
internal object QuestDetailErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("Quest getQuestDetailTotalInfo fetch error = $e")
    }
}
