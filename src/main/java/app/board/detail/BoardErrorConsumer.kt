/*
 * Logs a failed board load through Timber and changes no screen state.
 */
package app.board.detail

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object BoardErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
