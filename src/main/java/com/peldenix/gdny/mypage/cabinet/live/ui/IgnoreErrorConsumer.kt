/*
 * Swallows every throwable it receives, so a failed delete produces no feedback.
 */
package com.peldenix.gdny.mypage.cabinet.live.ui

import io.reactivex.functions.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) { /* Empty */
    }
}
