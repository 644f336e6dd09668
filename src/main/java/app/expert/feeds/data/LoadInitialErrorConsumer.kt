/*
 * Logs errors from the first-page request through Timber; the initial callback is not called.
 */
package app.expert.feeds.data

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object LoadInitialErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) = Timber.e(e)

}
