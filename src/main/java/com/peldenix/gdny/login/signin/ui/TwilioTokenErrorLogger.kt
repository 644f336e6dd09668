/*
 * Rx error consumer that logs the throwable at error level with a getAccessTokenForTwilioSdk
 * prefix.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object TwilioTokenErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e("error getAccessTokenForTwilioSdk " + t)
    }
}
