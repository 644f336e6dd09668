/*
 * Reacts to a failed login-id call; every throwable gets a printed stack trace and a logged error.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Consumer
import timber.log.Timber
import java.io.IOException

internal class LoginIdErrorHandler<T>(private val loginIdFragment: LoginIdFragment): Consumer<Throwable> {

    override fun accept(e: Throwable) {

        // Only an IOException shows the network error.
        if (e is IOException) {
            Timber.d("IOException ")
            loginIdFragment.showNetworkError()
        }
        e.printStackTrace()
        Timber.e(Unit.toString())
    }
}
