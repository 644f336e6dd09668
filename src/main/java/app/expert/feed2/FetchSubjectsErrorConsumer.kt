/*
 * Logs any failure from loading the subjects of a category through Timber.
 */
package app.expert.feed2

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object FetchSubjectsErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
