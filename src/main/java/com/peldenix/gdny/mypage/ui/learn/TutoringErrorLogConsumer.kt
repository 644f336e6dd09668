package com.peldenix.gdny.mypage.ui.learn

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs errors from study-class list requests through Timber.
 */
object TutoringErrorLogConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) { Timber.e(error)
    }
}
