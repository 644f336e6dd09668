/*
 * Handles a failed request: an IOException opens the fragment's network error dialog, and every
 * throwable's stack trace is printed afterwards.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Consumer
import timber.log.Timber
import java.io.IOException

class FailureConsumer(private val fragment: FacebookStepOneFragment) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        if (t is IOException) {
            Timber.d("IOException ");
            fragment.showNetworkErrorDialog()
        }
        (t as Throwable).printStackTrace()
        Timber.e(Unit.toString())
    }
}
