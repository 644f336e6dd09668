/*
 * Logs only the throwable's toString at error level, so a null throwable logs "null".
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object ThrowableStringLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t.toString())
    }
}
