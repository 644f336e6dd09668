/*
 * Swallows any error without logging; used when a file page request fails.
 */
package com.peldenix.gdny.mypage.ui.learn

import io.reactivex.functions.Consumer

object NoOpErrorConsumer2 : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // no-op
    }
}
