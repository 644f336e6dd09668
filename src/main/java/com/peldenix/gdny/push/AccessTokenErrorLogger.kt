package com.peldenix.gdny.push

import f.a.d.Consumer
import m.a.Timber

internal object AccessTokenErrorLogger : Consumer<Throwable> {
    /**
     * Logs the failure with the Twilio request name for tracing.
     */
    override fun accept(t: Throwable) {
        Timber.e("error getAccessTokenForTwilioSdk $t")
    }

}
