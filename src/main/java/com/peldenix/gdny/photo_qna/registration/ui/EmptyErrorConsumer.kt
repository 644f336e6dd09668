/*
 * An error consumer that discards every Throwable it receives without acting on it.
 */
package com.peldenix.gdny.photo_qna.registration.ui

import io.reactivex.functions.Consumer

internal object EmptyErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
