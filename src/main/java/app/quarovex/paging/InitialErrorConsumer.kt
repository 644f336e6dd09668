/*
 * Logs a failed first-page load through Timber; the initial callback is never invoked.
 */
package app.quarovex.paging

import io.reactivex.functions.Consumer
import timber.log.Timber

object InitialErrorConsumer : Consumer<Throwable> {

    override fun accept(e:Throwable) {
        Timber.e(e)
    }
}
