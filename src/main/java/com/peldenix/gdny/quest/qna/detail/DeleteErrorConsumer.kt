/*
 * Logs a failed delete at error level. The detail is not reloaded.
 */
package com.peldenix.gdny.quest.qna.detail

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object DeleteErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error deleteAskOrAnswer $e")
    }
}
