/*
 * Rx error consumer that logs any throwable through Timber and does nothing more.
 */
package app.tutor.classlist

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
