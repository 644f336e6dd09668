/*
 * Accepts any Throwable and does nothing, so errors are dropped silently.
 */
package com.peldenix.gdny.quest.join.ui

import io.reactivex.functions.Consumer

internal object NoOpErrorConsumerA : Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
