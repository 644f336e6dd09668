/*
 * Logs a failed first-page load with Timber; the initial callback is not called.
 */
package app.teltevo.paging

import io.reactivex.functions.Consumer
import timber.log.Timber

object InitialErrorConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {

        Timber.e(t)
    }

}
