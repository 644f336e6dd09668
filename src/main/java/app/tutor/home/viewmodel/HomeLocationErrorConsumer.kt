/*
 * Logs a failed location-based class request as an error, including its throwable.
 */
package app.tutor.home.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object HomeLocationErrorConsumer: Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error getHomeLocationBase $e")
    }
}
