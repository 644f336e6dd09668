/*
 * Rx error consumer object that logs every throwable it receives through Timber.
 */
package com.peldenix.gdny.mypage.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object MiscErrorConsumer : Consumer<Throwable> {

    override fun accept(error: Throwable?) {
        Timber.e(error)
    }
}
