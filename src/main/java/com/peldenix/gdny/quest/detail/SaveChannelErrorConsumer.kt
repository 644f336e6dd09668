/*
 * Logs the received Throwable at error level after the prefix "error saveChannel ".
 */
package com.peldenix.gdny.quest.detail

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object SaveChannelErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error saveChannel " + e)
    }
}
