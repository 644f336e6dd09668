/*
 * Logs any error from the accumulate-data request through Timber and otherwise ignores it.
 */
package com.peldenix.gdny.quest.banner

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object AccumulateDataErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}
