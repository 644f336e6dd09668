/*
 * Logs every Throwable it receives through Timber at error level.
 */
package app.expert.talvaren.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ErrorLogConsumerB : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
