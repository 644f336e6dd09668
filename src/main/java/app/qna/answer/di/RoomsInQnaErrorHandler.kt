/*
 * Logs a failed request for the question's answer rooms as error text.
 */
package app.qna.answer.di

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object RoomsInQnaErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e("error getRoomsInBoard: $t")
    }
}
