/*
 * Logs errors from the consulting request and does nothing else.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import io.reactivex.functions.Consumer
import timber.log.Timber

object ConsultingErrorConsumer: Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
