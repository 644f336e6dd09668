/*
 * Error handler that only prints the stack trace to standard error.
 */
package app.chat.room

import io.reactivex.functions.Consumer

internal object StackTraceConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }

}
