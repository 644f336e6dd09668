/*
 * Rx error consumer that only prints the throwable's stack trace.
 */
package app.interest.goal

import io.reactivex.functions.Consumer

internal
object PrintStackTraceConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
