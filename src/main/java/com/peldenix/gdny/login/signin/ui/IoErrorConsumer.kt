/*
 * Handles Rx errors for LoginIntroActivity: an IOException triggers the host's network error
 * display first, and every error then has its stack trace printed.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Consumer
import timber.log.Timber
import java.io.IOException

class IoErrorConsumer(private val host: LoginIntroActivity): Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        when(t) {
            is IOException -> {
                Timber.d("IOException ")
                host.showNetworkError()
            }
        }
        // This runs for all throwable types, and a null throwable throws here.
        t!!.printStackTrace()
        Timber.e(Unit.toString())
    }
}
