/*
 * One shared error handler that only logs the throwable with Timber.
 */
package com.peldenix.gdny.learn.home.submenu.consulting.viewmodel

import io.reactivex.functions.Consumer

import timber.log.Timber

object ThrowableLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
