/*
 * Logs any Throwable by printing its stack trace, nothing more.
 */
package app.chat.room

import io.reactivex.functions.Consumer

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
