/*
 * Error handler that discards the throwable without logging or rethrowing.
 */
package com.peldenix.gdny.mypage.ui.learn

import io.reactivex.functions.Consumer

object NoOpErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
