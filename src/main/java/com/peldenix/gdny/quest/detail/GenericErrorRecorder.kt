/*
 * Logs any throwable it receives at error level through Timber and nothing else.
 */
package com.peldenix.gdny.quest.detail

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object GenericErrorRecorder : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
