/*
 * Logs a failed voice access-token request at error level.
 */
package com.peldenix.gdny.main.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object TwilioTokenErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error getAccessTokenForTwilioSdk ${e}")
    }
}
