/*
 * Logs any failure of the channel-entry permission request as a Timber error and does nothing
 * else.
 */
package com.peldenix.gdny.group.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object AllowEnterChannelErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error allowToEnterChannel " + e)
    }
}
