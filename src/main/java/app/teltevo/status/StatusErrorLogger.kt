/*
 * Logs errors from the first status query at debug level and swallows them.
 */
package app.teltevo.status

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object StatusErrorLogger : Consumer<Throwable> {
    override fun accept(t : Throwable) {
        Timber.d("telteVoStatusUpdate error $t")
    }
}
