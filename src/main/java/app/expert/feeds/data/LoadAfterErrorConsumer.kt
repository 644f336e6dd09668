/*
 * Logs errors from next-page requests through Timber without calling the paging callback.
 */
package app.expert.feeds.data

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object LoadAfterErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) = Timber.e(e)

}
