/*
 * Logs a failed bookmark request, so the bookmark listener is never called.
 */
package app.material.pick

import io.reactivex.functions.Consumer
import timber.log.Timber

object BookmarkErrorConsumer : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
