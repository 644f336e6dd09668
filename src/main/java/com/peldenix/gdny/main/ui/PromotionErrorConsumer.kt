/*
 * Logs a failed promotion-contents request at error level.
 */
package com.peldenix.gdny.main.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object PromotionErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error getPromotionContents ${e}")
    }
}
