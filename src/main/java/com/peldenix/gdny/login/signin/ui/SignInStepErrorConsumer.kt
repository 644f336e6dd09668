/*
 * Error consumer for GdprStepTwoFragment: an IOException triggers showNetworkError. Every
 * throwable, including that one, has its stack trace printed and is logged at error level.
 */
package com.peldenix.gdny.login.signin.ui

import timber.log.Timber
import io.reactivex.functions.Consumer
import java.io.IOException

internal class SignInStepErrorConsumer(private val owner: GdprStepTwoFragment):Consumer<Throwable> {

    override fun accept(t: Throwable) {
        if (t is IOException){
            Timber.d("IOException ")
            owner.showNetworkError()
        }
        t.printStackTrace()
        Timber.e(Unit.toString())
    }
}
