/*
 * Rx error consumer that prints every received throwable's stack trace.
 */
package app.interest.goal

import io.reactivex.functions.Consumer

internal object StackTraceConsumer : Consumer<Throwable> {
    override fun  accept( throwable: Throwable) {
        throwable.printStackTrace()
    }
}
