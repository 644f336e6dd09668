/*
 * Logs errors from later page loads through Timber.
 */
package app.media.paging

import io.reactivex.functions.Consumer
import timber.log.Timber

object PageErrorLogger : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
