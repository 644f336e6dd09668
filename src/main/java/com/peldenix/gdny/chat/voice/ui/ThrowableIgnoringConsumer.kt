/*
 * Error consumer that swallows every throwable without logging it.
 */
package com.peldenix.gdny.chat.voice.ui

import io.reactivex.functions.Consumer

internal object ThrowableIgnoringConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {}
}
