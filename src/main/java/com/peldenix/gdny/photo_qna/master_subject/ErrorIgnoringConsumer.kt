/*
 * Rx error consumer that discards every Throwable it receives.
 */
package com.peldenix.gdny.photo_qna.master_subject

import io.reactivex.functions.Consumer

object ErrorIgnoringConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
