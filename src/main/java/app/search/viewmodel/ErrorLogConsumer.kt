/*
 * Shared error consumer that only logs the received throwable through Timber.
 */
package app.search.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }

}
