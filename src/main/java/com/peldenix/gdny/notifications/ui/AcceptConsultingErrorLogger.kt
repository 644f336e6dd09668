package com.peldenix.gdny.notifications.ui

import util.log.AppLog as Logger2
import io.reactivex.functions.Consumer

/**
 * Logs errors from the accept-consulting request and does not rethrow them.
 */
object AcceptConsultingErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Logger2.e("error acceptConsulting: $it")
    }
}
