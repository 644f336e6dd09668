/*
 * Logs an error from loading a later page without calling the paging callback.
 */
package app.tutor.classlist

import io.reactivex.functions.Consumer
import timber.log.Timber

object LoadAfterErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
