/*
 * Logs a failed expert fetch through Timber; the experts LiveData keeps its old value.
 */
package app.expert.consulting.factory

import io.reactivex.functions.Consumer

import timber.log.Timber

object FetchExpertsErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
