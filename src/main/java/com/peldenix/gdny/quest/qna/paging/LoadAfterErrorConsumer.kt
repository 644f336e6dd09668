/*
 * Logs a failed later-page load. The load callback is not invoked.
 */
package com.peldenix.gdny.quest.qna.paging

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object LoadAfterErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
