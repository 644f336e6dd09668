/*
 * Logs, via Timber, any error raised while loading an earlier page.
 */
package com.peldenix.gdny.metion_question.specialist

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object BeforeLoadErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
