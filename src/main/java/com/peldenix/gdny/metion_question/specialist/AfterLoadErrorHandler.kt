/*
 * Logs, via Timber, any error raised while loading a later page.
 */
package com.peldenix.gdny.metion_question.specialist

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object AfterLoadErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
