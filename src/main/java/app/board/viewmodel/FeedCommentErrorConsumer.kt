/*
 * Error handler for comment uploads that only logs the throwable, so observers see no change.
 */
package app.board.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

object FeedCommentErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}
