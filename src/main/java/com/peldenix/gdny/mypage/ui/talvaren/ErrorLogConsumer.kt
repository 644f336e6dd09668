/*
 * Rx error consumer that logs every throwable it receives through Timber at error level.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) = Timber.e(error)
}
