/*
 * Logs a failed home pick request as an error, including the throwable's text.
 */
package app.tutor.home.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object HomePickErrorConsumer: Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error getHomePick $e")
    }
}
