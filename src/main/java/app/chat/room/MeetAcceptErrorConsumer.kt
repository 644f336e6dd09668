/*
 * Error handler that only prints the stack trace.
 */
package app.chat.room

import io.reactivex.functions.Consumer

internal object MeetAcceptErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
