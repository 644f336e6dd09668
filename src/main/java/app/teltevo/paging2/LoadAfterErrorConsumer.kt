/*
 * Logs a failed later-page load; the paging callback is never called.
 */
package app.teltevo.paging2

import io.reactivex.functions.Consumer
import timber.log.Timber

object LoadAfterErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
