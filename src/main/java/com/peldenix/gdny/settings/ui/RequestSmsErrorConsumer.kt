/*
 * A stateless singleton that only logs SMS send request failures through Timber.
 */
package com.peldenix.gdny.settings.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object RequestSmsErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e("error requestSms $t")
    }
}
