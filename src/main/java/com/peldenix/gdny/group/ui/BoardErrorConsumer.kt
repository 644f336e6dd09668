/*
 * Logs a failed board load at error level; nothing is shown.
 */
package com.peldenix.gdny.group.ui

import io.reactivex.functions.Consumer

internal object BoardErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        timber.log.Timber.e("error getBoard " + error)

    }
}
