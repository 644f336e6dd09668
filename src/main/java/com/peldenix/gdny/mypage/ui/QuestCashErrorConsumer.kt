/*
 * Logs a failed quest cash request through Timber using the throwable's string form; nothing else
 * is done.
 */
package com.peldenix.gdny.mypage.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object QuestCashErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error requestQuestCash $e")
    }
}
