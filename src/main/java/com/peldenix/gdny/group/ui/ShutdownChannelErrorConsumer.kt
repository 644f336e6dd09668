/*
 * Logs a failed lounge shutdown request; nothing else happens on error, so the settings screen
 * stays open.
 */
package com.peldenix.gdny.group.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object ShutdownChannelErrorConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e("error shutdownChannel " + t)
    }
}
