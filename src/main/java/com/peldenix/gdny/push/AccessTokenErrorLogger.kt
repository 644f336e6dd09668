/*
 * Logs, at error level, a failure to fetch the Twilio SDK access token.
 */
package com.peldenix.gdny.push

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object AccessTokenErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e("error getAccessTokenForTwilioSdk $t")
    }

}
