/*
 * Handles a failed existing-login call; every throwable gets its stack trace printed and an error
 * logged.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Consumer
import timber.log.Timber
import java.io.IOException

internal class ExistingLoginErrorHandler<T>(private val activity: ExistingLoginActivity) : Consumer<Throwable> {

    override fun accept(e: Throwable) {

        // Only an IOException opens the network error dialog.
        if (e is IOException) {
            Timber.d("IOException ")
            activity.showNetworkErrorDialog()

        }
        e.printStackTrace()
        Timber.e(Unit.toString())
    }
}
