/*
 * Logs, through Timber at error level, any error from a later-page load.
 */
package app.secretfile.list.paging

import io.reactivex.functions.Consumer

import timber.log.Timber

object LoadAfterErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
