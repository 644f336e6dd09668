/*
 * Logs any error from a later page load through Timber.
 */
package app.board.paging

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object AfterErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}
