/*
 * Logs a failed join-code reset through Timber and handles it no further.
 */
package com.peldenix.gdny.group.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ResetJoinCodeErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error resetJoinCode $e")
    }
}
