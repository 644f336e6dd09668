package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Consumer

object EmptyErrorConsumer : Consumer<Throwable> {
    /**
     * Swallowing the error keeps the Rx chain from routing it to the global error handler.
     */
    override fun accept(t: Throwable?) { /* the error is ignored */ }
}
