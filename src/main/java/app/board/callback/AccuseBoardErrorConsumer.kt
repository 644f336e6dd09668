/*
 * Logs a failed board report at error level through Timber.
 */
package app.board.callback

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object AccuseBoardErrorConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
