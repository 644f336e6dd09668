/*
 * Logs a failed kick request: prints the stack trace, then an error-level log.
 */
package com.peldenix.gdny.group.ui

import io.reactivex.functions.Consumer

internal object KickErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        error.printStackTrace()

        timber.log.Timber.e("kickFromChannel " + Unit)
    }
}
