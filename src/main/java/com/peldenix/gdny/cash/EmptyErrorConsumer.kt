/*
 * Ignores every Rx error it gets, so none reaches RxJava's global handler.
 */
package com.peldenix.gdny.cash

import io.reactivex.functions.Consumer

internal object EmptyErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) = Unit
}
