/*
 * Error handler that logs the throwable's text at error level.
 */
package app.ui.vod.viewmodel

import io.reactivex.functions.Consumer

internal object LogErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        timber.log.Timber.e("$t.")
    }
}
