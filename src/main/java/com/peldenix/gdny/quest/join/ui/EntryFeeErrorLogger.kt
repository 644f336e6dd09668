/*
 * Logs each error from the entry fee change stream at error level through Timber, without
 * rethrowing it.
 */
package com.peldenix.gdny.quest.join.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object EntryFeeErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e("error on changed entryfee : $t")
    }
}
