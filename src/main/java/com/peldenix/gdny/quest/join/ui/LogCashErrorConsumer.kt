/*
 * Logs the throwable at error level through Timber and does not rethrow it.
 */
package com.peldenix.gdny.quest.join.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object LogCashErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e("error on changed cash to use: $t")
    }
}
