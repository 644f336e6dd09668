/*
 * Logs any top-media request error through Timber and otherwise ignores it.
 */
package app.livetv.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object MediaErrorConsumer: Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
