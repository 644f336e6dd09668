/*
 * Accepts any Throwable and discards it without logging, unlike ErrorLogConsumer4.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import io.reactivex.functions.Consumer

object ThrowableIgnoreConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
