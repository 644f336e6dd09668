/*
 * Discards the error, so a failed detail load leaves boards unchanged.
 */
package com.peldenix.gdny.quest.qna.detail

import io.reactivex.functions.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // ignore
    }
}
