/*
 * Logs profile-fetch failures through Timber and leaves view state unchanged.
 */
package app.board.qna

import io.reactivex.functions.Consumer
import timber.log.Timber

object ProfileErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
