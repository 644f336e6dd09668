/*
 * Logs, through Timber at error level, any error from the first-page load.
 */
package app.secretfile.list.paging

import io.reactivex.functions.Consumer

import timber.log.Timber

object LoadInitialErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
