/*
 * Logs Q&A board fetch failures through Timber and leaves list state unchanged.
 */
package app.board.qna

import io.reactivex.functions.Consumer
import timber.log.Timber

object QnaErrorConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
