/*
 * Logs a class list load failure through Timber and posts nothing.
 */
package app.home.feed

import io.reactivex.functions.Consumer
import timber.log.Timber

object ClassListErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
