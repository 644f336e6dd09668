/*
 * Logs any error from the consulting subject request through Timber and changes no LiveData.
 */
package app.expert.consulting.factory

import io.reactivex.functions.Consumer

import timber.log.Timber

object ConsultingSubjectErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
