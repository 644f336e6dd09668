/*
 * Handles failed later-page loads by logging the throwable through Timber.
 */
package app.teltevo.adapter

import io.reactivex.functions.Consumer
import timber.log.Timber

object LoadAfterErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
