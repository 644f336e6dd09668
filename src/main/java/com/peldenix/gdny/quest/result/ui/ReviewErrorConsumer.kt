/*
 * Logs failed review submissions only; reviewResult stays unposted, so the screen stays.
 */
package com.peldenix.gdny.quest.result.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ReviewErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Timber.e("error setReviewInfo = $e")
    }
}
