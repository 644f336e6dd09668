/*
 * Error handler that logs each failure through Timber at error level.
 */
package app.categoryselector.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
        Timber.e(throwable)
    }

}
