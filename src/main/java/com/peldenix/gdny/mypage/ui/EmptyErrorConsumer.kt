/*
 * Accepts any Throwable and does nothing with it, so the error is dropped without logging.
 */
package com.peldenix.gdny.mypage.ui

import io.reactivex.functions.Consumer

internal object EmptyErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
    }
}
