/*
 * Rx error consumer that logs each received throwable through Timber.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object BoardErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}
