/*
 * Logs a failed pick types request; no board picks are requested after it.
 */
package app.material.pick

import io.reactivex.functions.Consumer
import timber.log.Timber

object PickTypesErrorConsumer : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
