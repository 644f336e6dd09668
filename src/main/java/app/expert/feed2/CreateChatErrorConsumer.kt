/*
 * Logs any failure from creating a free chat room through Timber.
 */
package app.expert.feed2

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object CreateChatErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
