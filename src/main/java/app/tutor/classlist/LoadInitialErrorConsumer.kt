/*
 * Logs an error from the first page load without calling the paging callback.
 */
package app.tutor.classlist

import io.reactivex.functions.Consumer
import timber.log.Timber

object LoadInitialErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
