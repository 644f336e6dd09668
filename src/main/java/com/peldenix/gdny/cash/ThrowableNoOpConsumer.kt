/*
 * Error consumer that drops every Throwable and declares its parameter nullable.
 */
package com.peldenix.gdny.cash

import io.reactivex.functions.Consumer

internal object ThrowableNoOpConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {}
}
