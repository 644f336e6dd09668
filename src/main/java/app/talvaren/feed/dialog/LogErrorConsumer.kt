/*
 * Logs each Throwable it receives through Timber at error level.
 */
package app.talvaren.feed.dialog

import io.reactivex.functions.Consumer
import timber.log.Timber

object LogErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
