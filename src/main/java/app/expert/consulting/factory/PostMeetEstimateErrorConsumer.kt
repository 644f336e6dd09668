/*
 * Logs a failed meet estimate post; the finally action still flags that the request has ended.
 */
package app.expert.consulting.factory

import io.reactivex.functions.Consumer

import timber.log.Timber

object PostMeetEstimateErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
