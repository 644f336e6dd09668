/*
 * Logs a failed vote save at error level through Timber.
 */
package app.board.callback

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object SaveSelectVoteErrorConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
