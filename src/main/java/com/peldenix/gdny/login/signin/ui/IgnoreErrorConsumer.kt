/*
 * Error consumer that discards every throwable without logging or rethrowing.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        return
    }
}
