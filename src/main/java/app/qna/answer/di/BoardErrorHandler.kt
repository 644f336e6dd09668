/*
 * Logs a failed board request at error level as message text.
 */
package app.qna.answer.di

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object BoardErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e("error getBoard: $t")
    }
}
