/*
 * Turns any Rx error into a false result for the given callback and drops the throwable.
 */
package com.peldenix.gdny.tutor.home.ui

import io.reactivex.functions.Consumer

class ErrorConsumer(private val callback: (Boolean) -> Unit) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        callback(false)
    }
}
