/*
 * Logs consulting subject request errors to Timber as the subscription's error handler, without
 * rethrowing.
 */
package com.peldenix.gdny.mypage.ui.meet

import io.reactivex.functions.Consumer
import timber.log.Timber

object ConsultingSubjectErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
