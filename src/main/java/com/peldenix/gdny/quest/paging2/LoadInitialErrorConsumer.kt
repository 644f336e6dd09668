/*
 * Logs a failed first-page load; the initial paging callback is never called.
 */
package com.peldenix.gdny.quest.paging2

import io.reactivex.functions.Consumer
import timber.log.Timber

object LoadInitialErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
