/*
 * Error handler for the accept-consulting call that only logs the failure through Timber.
 */
package com.peldenix.gdny.notifications.ui

import timber.log.Timber
import io.reactivex.functions.Consumer

object AcceptConsultingErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e("error acceptConsulting: $throwable")
    }
}
