/*
 * Rx error handler that prints each throwable's stack trace.
 */
package app.interest.goal

import io.reactivex.functions.Consumer

internal object ErrorLogConsumer : Consumer<Throwable> {
    override fun  accept( throwable: Throwable) {
        throwable.printStackTrace()
    }
}
