/*
 * Reports any error to the listener as false, discarding the throwable without logging it.
 */
package app.qna.answer.di

import io.reactivex.functions.Consumer

internal class ListenerErrorConsumer(private val listener: (Boolean) -> kotlin.Unit) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        listener(false)
    }
}
