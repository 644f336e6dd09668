/*
 * Error consumer that discards every Throwable without logging it.
 */
package app.chat.sheet

import io.reactivex.functions.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) { }
}
