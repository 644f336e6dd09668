/*
 * Logs a failed bookmark save as an error, including the throwable's text.
 */
package app.tutor.home.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object BookMarkErrorConsumer: Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error setBookMark $e")
    }
}
