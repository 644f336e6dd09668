package com.peldenix.gdny.payment.membership

import io.reactivex.functions.Consumer

// Error consumer that discards every error.
object IgnoreErrorConsumer : Consumer<Throwable> {
    /**
     * Errors are dropped silently, so a failing stream ends with no report.
     */
    override fun accept(e: Throwable) {}
}
