/*
 * Drops any Throwable passed to it, so a stream error ends the subscription silently instead of
 * being rethrown by RxJava.
 */
package com.peldenix.gdny.photo_qna.registration.ui

import io.reactivex.functions.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
