/*
 * Discards any throwable without logging, the same as EmptyThrowableConsumer.
 */
package com.peldenix.gdny.tutor.detail.ui

import io.reactivex.functions.Consumer

object NoopThrowableConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {}
}
