/*
 * Error consumer that drops every throwable without any action.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Consumer

object SilentErrorConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        return
    }
}
