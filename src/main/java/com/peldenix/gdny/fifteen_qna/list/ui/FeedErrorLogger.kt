/*
 * Logs every throwable handed to this Rx consumer as a Timber error.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object FeedErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}
