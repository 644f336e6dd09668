/*
 * Logs, through Timber, any error raised by the first page load.
 */
package app.board.paging

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object InitialErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}
