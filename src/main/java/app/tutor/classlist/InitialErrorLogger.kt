/*
 * Logs initial-load failures through Timber and reports nothing to the paging callback.
 */
package app.tutor.classlist

import io.reactivex.functions.Consumer
import timber.log.Timber

object InitialErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
