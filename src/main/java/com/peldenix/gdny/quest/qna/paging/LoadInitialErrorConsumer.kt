/*
 * Logs a failed first-page load. The initial callback is not invoked.
 */
package com.peldenix.gdny.quest.qna.paging

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object LoadInitialErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
