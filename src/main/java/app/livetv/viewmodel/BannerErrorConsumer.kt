/*
 * Logs any banner request error through Timber and otherwise ignores it.
 */
package app.livetv.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object BannerErrorConsumer: Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
