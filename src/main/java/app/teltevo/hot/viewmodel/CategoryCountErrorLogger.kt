/*
 * Logs category count failures through Timber; categoryCount keeps its previous value.
 */
package app.teltevo.hot.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object CategoryCountErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
