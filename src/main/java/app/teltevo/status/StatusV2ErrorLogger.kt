/*
 * Logs errors from the V2 status query at debug level without rethrowing them.
 */
package app.teltevo.status

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object StatusV2ErrorLogger : Consumer<Throwable> {
    override fun accept(t : Throwable) {
        Timber.d("telteVoStatusUpdateV2 error $t")
    }
}
