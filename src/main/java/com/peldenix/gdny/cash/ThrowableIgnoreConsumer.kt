/*
 * Error consumer that discards every Throwable it receives without logging.
 */
package com.peldenix.gdny.cash

import io.reactivex.functions.Consumer

internal object ThrowableIgnoreConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
