/*
 * Logs a failed comment-like save at error level through Timber.
 */
package app.board.callback

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object SaveCommentLikeErrorConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
