package com.peldenix.gdny.mypage.qna

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Singleton error handler that only logs the throwable through Timber.
 */
object ErrorLogger : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e(e)
    }

}
