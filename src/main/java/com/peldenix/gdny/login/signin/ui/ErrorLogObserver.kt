/*
 * Logs a fixed error message through Timber; the throwable's content is not logged.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ErrorLogObserver : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        Timber.e("error")
    }
}
