/*
 * Rx error consumer that prints each received throwable's stack trace.
 */
package app.teltevo.question

import io.reactivex.functions.Consumer

object StackTracePrinter : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
