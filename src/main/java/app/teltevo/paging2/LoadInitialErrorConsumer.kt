/*
 * Logs a failed first-page load; the paging callback is never called.
 */
package app.teltevo.paging2

import io.reactivex.functions.Consumer
import timber.log.Timber

object LoadInitialErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
