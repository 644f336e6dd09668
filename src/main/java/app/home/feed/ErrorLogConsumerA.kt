/*
 * Logs the throwable through Timber; no retry or follow-up call is made.
 */
package app.home.feed

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * rx 에러처리용
 */
internal object ErrorLogConsumerA : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Timber.e(e)
    }
}
