/*
 * Logs a failed Q&A upload and posts nothing to observers.
 */
package app.board.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

object UploadQnaErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}
