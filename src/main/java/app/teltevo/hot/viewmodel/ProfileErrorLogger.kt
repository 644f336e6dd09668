/*
 * Logs a failed profile request through Timber; user data is left unchanged.
 */
package app.teltevo.hot.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ProfileErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
