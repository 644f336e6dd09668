/*
 * Logs a failed follow request through Timber and leaves the user unchanged.
 */
package app.board.detail

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object FollowErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
