/*
 * Logs a failed later-page load through Timber and does nothing else.
 */
package app.quarovex.paging

import io.reactivex.functions.Consumer
import timber.log.Timber

object AfterErrorConsumer : Consumer<Throwable> {

    override fun accept(e:Throwable) {
        Timber.e(e)
    }
}
