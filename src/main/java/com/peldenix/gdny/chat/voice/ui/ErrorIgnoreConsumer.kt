/*
 * Error consumer that drops every Throwable it receives.
 */
package com.peldenix.gdny.chat.voice.ui

import io.reactivex.functions.Consumer

object ErrorIgnoreConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {}
}
