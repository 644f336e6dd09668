/*
 * Rx error callback that logs any Throwable, with its stack trace, through Timber.
 */
package com.peldenix.gdny.mypage.ui.meet

import io.reactivex.functions.Consumer
import timber.log.Timber

object LogErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) = Timber.e(e)
}
