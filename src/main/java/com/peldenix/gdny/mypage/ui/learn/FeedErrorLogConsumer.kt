/*
 * Rx error handler that logs the throwable through Timber at error level.
 */
package com.peldenix.gdny.mypage.ui.learn

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object FeedErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable)  {
        Timber.e(t)
    }
}
