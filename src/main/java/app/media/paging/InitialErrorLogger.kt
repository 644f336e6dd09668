/*
 * Logs errors from the first page load through Timber.
 */
package app.media.paging

import io.reactivex.functions.Consumer
import timber.log.Timber

object InitialErrorLogger : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e(e)
    }

}
