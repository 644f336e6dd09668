/*
 * Logs a failed terms post at error level, and the failure goes no further.
 */
package com.peldenix.gdny.quest.detail.viewmodel

import io.reactivex.functions.Consumer

internal object UserTermsErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        timber.log.Timber.e("error postUserTerms $e")
    }
}
