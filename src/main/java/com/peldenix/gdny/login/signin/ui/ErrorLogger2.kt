/*
 * RxJava error consumer that logs a fixed text at error level, without the throwable.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogger2 : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e("error")
    }
}
