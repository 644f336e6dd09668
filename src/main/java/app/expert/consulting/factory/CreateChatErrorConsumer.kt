/*
 * Logs a failed free chat room creation through Timber and does nothing else.
 */
package app.expert.consulting.factory

import io.reactivex.functions.Consumer

import timber.log.Timber

object CreateChatErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
