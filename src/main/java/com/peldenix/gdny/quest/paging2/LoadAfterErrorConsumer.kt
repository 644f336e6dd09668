/*
 * Logs a failed next-page load; the paging callback is never called.
 */
package com.peldenix.gdny.quest.paging2

import io.reactivex.functions.Consumer
import timber.log.Timber

object LoadAfterErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
