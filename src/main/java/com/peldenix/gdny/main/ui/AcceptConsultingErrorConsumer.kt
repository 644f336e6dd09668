/*
 * Logs a failed accept-consulting request at error level and does nothing else.
 */
package com.peldenix.gdny.main.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object AcceptConsultingErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error acceptConsulting: ${e}")
    }
}
