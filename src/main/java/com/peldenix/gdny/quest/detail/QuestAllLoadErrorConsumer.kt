/*
 * Logs a fixed message when loading all quest data fails; the throwable is not logged.
 */
package com.peldenix.gdny.quest.detail

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object QuestAllLoadErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e("loadQuestDatAll Error.")
    }
}
