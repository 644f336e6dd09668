/*
 * Logs errors from later-page ranking requests through Timber.
 */
package com.peldenix.gdny.quest.paging

import io.reactivex.functions.Consumer
import timber.log.Timber

object RankingPageAfterErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
